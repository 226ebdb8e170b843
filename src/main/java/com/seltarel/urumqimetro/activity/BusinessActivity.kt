/*
 * Shows a paged list of advertising-investment ads in a RecyclerView with a load-state footer and
 * pull-to-refresh, and opens a web page when an item is clicked. onCreate inflates the binding
 * first, then sets up the toolbar and the list. recycleView connects the adapter to the view
 * model's paging stream and to the refresh view.
 */
package com.seltarel.urumqimetro.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.urumqimetro.databinding.BusinessLayoutBinding
import com.seltarel.urumqimetro.kotlin.adapter.AdGlobalDataAdapter
import com.seltarel.urumqimetro.kotlin.adapter.FooterAdapter
import com.seltarel.urumqimetro.kotlin.viewmodel.AdGlobalInterfaceViewModel
import com.seltarel.urumqimetro.rx.AdvertisingType
import kotlinx.coroutines.launch

class BusinessActivity : BaseActivity() {
    private lateinit var binding: BusinessLayoutBinding
    private lateinit var mineRecyclerView: RecyclerView
    /**
     * A single adapter instance is shared by the RecyclerView, the footer, the click callback and
     * the load-state listener.
     */
    val mAdapter = AdGlobalDataAdapter()

    /**
     * The view model is created on first access in recycleView and is kept across configuration
     * changes by ViewModelProvider.
     */
    private val viewModel: AdGlobalInterfaceViewModel by lazy {
        ViewModelProvider(this).get(AdGlobalInterfaceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initTitle and recycleView, because both read this
        // lateinit field.
        binding = BusinessLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
        recycleView()
    }

    private fun initTitle() {
        binding.toolbar.commonToolbar.apply {
            setTitleMainText("广告招商")
            setLeftText("返回")
            setOnLeftTextClickListener { finish() }
        }
    }

    private fun recycleView() {
        mineRecyclerView = binding.businessRecycleView
        mineRecyclerView.layoutManager = LinearLayoutManager(this)
        // withLoadStateFooter puts a footer row after the items that reflects the adapter's append
        // load state.
        mineRecyclerView.adapter = mAdapter.withLoadStateFooter(FooterAdapter(mAdapter))

        // A null or empty link from the clicked item is ignored, so no web page is opened.
        mAdapter.setOnclickCallback {
            if (!it.isNullOrEmpty()) {
                startTargetWeb(it, "广告招商")
            }
        }
        // lifecycleScope cancels this collection when the activity is destroyed; each new
        // PagingData that arrives replaces the one shown before.
        lifecycleScope.launch {
            viewModel.getAdGlobalInterface(AdvertisingType.AdvertisingInvestment).collect {
                mAdapter.submitData(it)
            }
        }
        mAdapter.addLoadStateListener {
            // This ends the refresh indicator once the refresh load settles without an error.
            if (it.refresh is LoadState.NotLoading) {
                binding.refreshView.finishRefresh()
            }
        }

        binding.refreshView.setOnRefreshListener {
            mAdapter.refresh()
            // This ends the indicator after a 2000 ms delay, so it stops even when the refresh
            // ends in LoadState.Error, which the listener above ignores.
            binding.refreshView.finishRefresh(2000)
        }
    }

}
