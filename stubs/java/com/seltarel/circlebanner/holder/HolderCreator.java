// Stand-in for the company's circlebanner library (not in the repo): only the members this project calls.
package com.seltarel.circlebanner.holder;

/**
 * Gives the banner a new holder for each page.
 */
public interface HolderCreator<VH extends BannerViewHolder> {

    VH createViewHolder();
}
