// Stand-in for the company's circlebanner library (not in the repo): only the members this project calls.
package com.seltarel.circlebanner.listener;

public interface OnBannerListener {

    /** Position is the index in the list given to Banner.setPages. */
    void onBannerClick(int position);
}
