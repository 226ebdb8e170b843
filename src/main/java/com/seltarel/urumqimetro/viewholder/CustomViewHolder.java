/*
 * Builds the single ImageView page for the banner library and fills it with the picture at the
 * bound URL string. createView must run before onBind, which reuses the view it stored in the
 * field.
 */
package com.seltarel.urumqimetro.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.seltarel.circlebanner.holder.BannerViewHolder;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.databinding.ItemImageBinding;
import com.squareup.picasso.Picasso;

/**
 * One page of the home banner (layout item_image): loads the page's picture URL.
 */
public class CustomViewHolder implements BannerViewHolder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(context));
        imageView = binding.image;
        // FIT_XY stretches the picture to the page's bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return binding.getRoot();
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // A null or empty URL shows the placeholder directly, without a Picasso request.
        if (TextUtils.isEmpty(data)) {
            imageView.setImageResource(R.drawable.no_image_place_holder);
            return;
        }
        Picasso.with(context)
                .load(data)
                .placeholder(R.drawable.no_image_place_holder)
                .error(R.drawable.no_image_place_holder)
                .into(imageView);
    }
}
