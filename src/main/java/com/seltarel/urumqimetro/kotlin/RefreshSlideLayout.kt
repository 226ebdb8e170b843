package com.seltarel.urumqimetro.kotlin

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Root container of the Home and Mine pages (fragment_home, fragment_mine). It holds the page
 * content; pull-to-refresh is done by the SmartRefreshLayout inside it.
 */
class RefreshSlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
