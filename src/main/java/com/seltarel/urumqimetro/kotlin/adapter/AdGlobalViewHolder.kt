/*
 * Holds the cover ImageView of one advertising row, taken from the view binding when the row is
 * created.
 */
package com.seltarel.urumqimetro.kotlin.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.seltarel.urumqimetro.databinding.ItemAdvertisingListBinding

class AdGlobalViewHolder(binding: ItemAdvertisingListBinding) : RecyclerView.ViewHolder(binding.root){
    val coverImageView: ImageView = binding.image
}
