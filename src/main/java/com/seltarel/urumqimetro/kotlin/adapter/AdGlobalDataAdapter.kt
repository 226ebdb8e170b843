/*
 * Shows paged advertising items as cover images and passes the tapped item's link to a callback.
 * The Paging library supplies the items, and COMPARATOR lets its diff decide which rows changed.
 * onCreateViewHolder inflates a row, and onBindViewHolder loads the cover with Picasso and sets up
 * the click. setOnclickCallback must be called before any cover is tapped, because callback is
 * lateinit and reading it unset throws.
 */
package com.seltarel.urumqimetro.kotlin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.urumqimetro.R
import com.seltarel.urumqimetro.databinding.ItemAdvertisingListBinding
import com.seltarel.urumqimetro.rx.responsebean.AdGlobalListItem
import com.squareup.picasso.Picasso

class AdGlobalDataAdapter : PagingDataAdapter<AdGlobalListItem, AdGlobalViewHolder>(COMPARATOR) {

    /**
     * Receives the link of the tapped item, or null when the item or its link is missing.
     */
    lateinit var callback : (url:String?) -> Unit

    override fun onBindViewHolder(holder: AdGlobalViewHolder, position: Int) {
        // getItem returns null for placeholders, so coverUrl is then null and that null is what
        // Picasso is asked to load.
        val data = getItem(position)
        val coverUrl = data?.cover
        Picasso.with(holder.coverImageView.context).load(coverUrl).into(holder.coverImageView)

        holder.coverImageView.setOnClickListener {
            // The position is read when the click happens, not captured from position, so a row
            // moved by a later diff still reports its current item. NO_POSITION means the row is
            // being removed.
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val clickedUrl = getItem(clickedPosition)?.link
            callback(clickedUrl)
        }
    }

    fun setOnclickCallback(callBack :(url: String?) -> Unit){
        this.callback = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdGlobalViewHolder {
        val binding = ItemAdvertisingListBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_advertising_list,parent, false)
        )
        return AdGlobalViewHolder(binding)
    }

    companion object{
        //This will be called to detect if the object exist or is changed
        val COMPARATOR = object : DiffUtil.ItemCallback<AdGlobalListItem>(){
            // Items count as the same only when link, cover, title and releaseTime all match, so a
            // change in any of these is treated as a removal plus an insertion rather than an
            // update.
            override fun areItemsTheSame(oldItem: AdGlobalListItem, newItem: AdGlobalListItem): Boolean {
                return oldItem.link == newItem.link &&
                        oldItem.cover == newItem.cover &&
                        oldItem.title == newItem.title &&
                        oldItem.releaseTime == newItem.releaseTime
            }

            override fun areContentsTheSame(oldItem: AdGlobalListItem, newItem: AdGlobalListItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
