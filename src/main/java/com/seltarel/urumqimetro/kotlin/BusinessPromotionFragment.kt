/*
 * Subclass of HotPromotionFragment that inflates the same hot promotion layout as the bank
 * fragment into the given container. It keeps both the root view and the binding, and sets the
 * inherited advertisingType to BusinessAdvertising.
 */
package com.seltarel.urumqimetro.kotlin

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.seltarel.urumqimetro.R
import com.seltarel.urumqimetro.databinding.HotPromotionFragmentLayoutBinding
import com.seltarel.urumqimetro.rx.AdvertisingType

class BusinessPromotionFragment : HotPromotionFragment() {
    lateinit var binding : HotPromotionFragmentLayoutBinding
    lateinit var rootView: View

    override fun inflateView(container: ViewGroup?): ViewBinding {
        rootView = layoutInflater.inflate(R.layout.hot_promotion_fragment_layout,container)
        binding = HotPromotionFragmentLayoutBinding.bind(rootView)
        // This assignment happens inside inflateView, so before inflation advertisingType still
        // holds whatever value the parent class gives it.
        advertisingType = AdvertisingType.BusinessAdvertising
        return binding
    }

}
