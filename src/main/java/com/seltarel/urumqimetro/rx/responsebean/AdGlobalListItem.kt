package com.seltarel.urumqimetro.rx.responsebean

/**
 * The advertising area list and the cover calls return the same entry (cover, link, title,
 * releaseTime); HomeFragment passes PagingData<AdGlobalCoverItem> where the paging code uses
 * AdGlobalListItem, so both names are one type.
 */
typealias AdGlobalListItem = AdGlobalCoverItem
