/*
 * Shows a progress bar while a page loads, and a retry button plus the error text when a load
 * fails. bindData runs on every load state change, so the click listener is set again each time.
 */
package com.seltarel.urumqimetro.kotlin.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.urumqimetro.databinding.RecycleLoadmorePage3LayoutBinding

class FooterViewHolder(val view : View, val retryCallback: () -> Unit)  : RecyclerView.ViewHolder(view){
    val binding: RecycleLoadmorePage3LayoutBinding = RecycleLoadmorePage3LayoutBinding.bind(view)

    fun bindData(data: LoadState) {
        binding.apply {
            progressBar.isVisible = data is LoadState.Loading
            retryButton.isVisible = data is LoadState.Error

            retryButton.setOnClickListener {
                retryCallback.invoke()
            }

            // The message is shown only for an error with a non-blank message. A Loading or
            // NotLoading state hides it and sets the text to null.
            errorMsg.isVisible = !(data as? LoadState.Error)?.error?.message.isNullOrBlank()
            errorMsg.text = (data as? LoadState.Error)?.error?.message

            executePendingBindings()
        }
    }
}
