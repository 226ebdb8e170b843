/*
 * Shows a pull-to-refresh, paged list of ads for one advertising type and opens a tapped ad's URL
 * in a web page titled "热门活动". Subclasses supply the view binding through inflateView.
 * advertisingType must be set before the view is created, because the collector reads it. Pages
 * flow from the view model into mAdapter. A load-state listener ends the refresh and toggles the
 * empty image, and a pull calls mAdapter.refresh() to reload from the start.
 */
package com.seltarel.urumqimetro.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.seltarel.urumqimetro.databinding.HotPromotionFragmentLayoutBinding
import com.seltarel.urumqimetro.fragment.BaseFragment
import com.seltarel.urumqimetro.kotlin.adapter.AdGlobalDataAdapter
import com.seltarel.urumqimetro.kotlin.adapter.FooterAdapter
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalInterfaceViewModel
import com.seltarel.urumqimetro.rx.AdvertisingType
import kotlinx.coroutines.launch

/**
 * 热门活动列表
 */
abstract class HotPromotionFragment: BaseFragment() {
    /**
     * Scoped to this fragment, so the same view model and its paging stream outlive configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[AdGlobalInterfaceViewModel::class.java]
    }

    lateinit var advertisingType:AdvertisingType

    private lateinit var hotBinding:HotPromotionFragmentLayoutBinding


    abstract fun inflateView(container: ViewGroup?):ViewBinding

    private lateinit var mineRecyclerView: RecyclerView
    val mAdapter = AdGlobalDataAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws ClassCastException if the subclass returns any other binding type.
        hotBinding = inflateView(container) as HotPromotionFragmentLayoutBinding
        return  hotBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mineRecyclerView = hotBinding.recyclerView
        mineRecyclerView.layoutManager = LinearLayoutManager(view.context)
        // The footer adapter renders the append load state below the items.
        mineRecyclerView.adapter = mAdapter.withLoadStateFooter(FooterAdapter(mAdapter))
        mAdapter.setOnclickCallback { webUrl ->
            if (null == webUrl || webUrl.length <= 0) {
                return@setOnclickCallback
            }
            baseActivity.startTargetWeb(
                webUrl,
                "热门活动"
            )
        }

        lifecycleScope.launch {
            // Each new PagingData emission replaces the adapter's current data.
            viewModel.getAdGlobalInterface(advertisingType).collect {
                mAdapter.submitData(it)
            }
        }
        // Stop the refresh indicator and show the empty image when nothing was loaded
        mAdapter.addLoadStateListener {
            // Only the refresh state is checked, so append loads never hide the indicator or
            // change the empty image.
            if (it.refresh is LoadState.NotLoading) {
                hotBinding.refreshView.finishRefresh()
                // itemCount counts only ad items, not the footer row.
                if (mAdapter.itemCount <= 0) {
                    hotBinding.warningImage.visibility = View.VISIBLE
                } else {
                    hotBinding.warningImage.visibility = View.GONE
                }
            }
        }

        hotBinding.refreshView.setOnRefreshListener {
            // Reloads from the first page, and the listener above then ends the indicator.
            mAdapter.refresh()
        }

    }



}
