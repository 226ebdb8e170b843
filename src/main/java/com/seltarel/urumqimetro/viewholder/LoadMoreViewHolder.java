/*
 * Holds the progress bar and status text of a load-more footer row, looked up by id once when the
 * holder is created so an adapter can toggle them.
 */
package com.seltarel.urumqimetro.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.urumqimetro.R;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder{
    public ProgressBar progressBar;
    public TextView loadText;
    public LoadMoreViewHolder(View itemView) {
        super(itemView);
        progressBar=itemView.findViewById(R.id.progress_bar);
        loadText=itemView.findViewById(R.id.tv_load_text);
    }
}
