/*
 * Open subclass of HotPromotionFragment that inflates the shared hot promotion layout into the
 * given container. It keeps both the root view and the binding, and sets the inherited
 * advertisingType to BankAdvertising.
 */
package com.seltarel.urumqimetro.kotlin

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.seltarel.urumqimetro.R
import com.seltarel.urumqimetro.databinding.HotPromotionFragmentLayoutBinding
import com.seltarel.urumqimetro.rx.AdvertisingType

open class BankPromotionFragment : HotPromotionFragment() {
    lateinit var binding : HotPromotionFragmentLayoutBinding
    lateinit var rootView: View

    override fun inflateView(container: ViewGroup?): ViewBinding {
        rootView = layoutInflater.inflate(R.layout.hot_promotion_fragment_layout,container)
        binding = HotPromotionFragmentLayoutBinding.bind(rootView)
        // advertisingType is assigned inside inflateView, so it holds BankAdvertising only after
        // the view has been inflated.
        advertisingType = AdvertisingType.BankAdvertising
        return binding
    }
}
