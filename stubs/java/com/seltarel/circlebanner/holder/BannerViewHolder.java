// Stand-in for the company's circlebanner library (not in the repo): only the members this project calls.
package com.seltarel.circlebanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it with that page's data.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
