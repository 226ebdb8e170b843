/*
 * Supplies the footer row shown under the advertising list for the current paging load state. Its
 * retry button calls retry on the wrapped AdGlobalDataAdapter, which repeats the failed page load.
 */
package com.seltarel.urumqimetro.kotlin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.seltarel.urumqimetro.R

class FooterAdapter(val adapter: AdGlobalDataAdapter)  : LoadStateAdapter<FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.bindData(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.recycle_loadmore_page3_layout,parent,false)

        // This lambda becomes retryCallback in FooterViewHolder.
        return FooterViewHolder(view){
            adapter.retry()
        }
    }

}
