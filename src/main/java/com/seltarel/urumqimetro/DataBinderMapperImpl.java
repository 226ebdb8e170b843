/*
 * Maps a layout resource id to the data-binding class that binds that layout to a view. Data
 * binding calls getDataBinder with a layout id, and the method walks one list of id comparisons,
 * creating the matching binding for the given view. Any layout not listed gets null, so a layout
 * newly switched to data binding needs a branch here.
 */
package com.seltarel.urumqimetro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.urumqimetro.databinding.ActivityBuyTicketsRecordDetailBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityFaceRegisterBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityFaceRegisterGuideBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityFaceSettingBindingImpl;
import com.seltarel.urumqimetro.databinding.FragmentFaceRegisterResultBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityGuideBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityHotPromotionBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityProtocolBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityProtocolListBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityRegisterFaceResultBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityScanQrcodeOrderBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityStationInfowebBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityUserCancelBindingImpl;
import com.seltarel.urumqimetro.databinding.ActivityWalletBindingImpl;
import com.seltarel.urumqimetro.databinding.AdvertisingLayoutBindingImpl;
import com.seltarel.urumqimetro.databinding.CloudcardDialogLayoutBindingImpl;
import com.seltarel.urumqimetro.databinding.FragmentBuyTicketsRecordBindingImpl;
import com.seltarel.urumqimetro.databinding.FragmentCloudCardRecordBindingImpl;
import com.seltarel.urumqimetro.databinding.FragmentRiddingCodeBindingImpl;
import com.seltarel.urumqimetro.databinding.RecycleLoadmorePage3LayoutBindingImpl;

/**
 * Layout id to data-binding class table of this app. Layouts without an entry are plain view
 * bindings and never reach this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each call constructs a new binding for the view it is given; nothing is cached, so two calls
     * with the same view give two separate bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Compares the id against the twenty known layouts in turn and takes the first match.
        // Because resource ids are distinct, the order of the branches does not change the result,
        // only how many comparisons are made. The component is passed unchanged to the binding.
        if (layoutId == R.layout.activity_buy_tickets_record_detail) {
            return new ActivityBuyTicketsRecordDetailBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_face_register) {
            return new ActivityFaceRegisterBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_face_register_guide) {
            return new ActivityFaceRegisterGuideBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_face_setting) {
            return new ActivityFaceSettingBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_face_register_result) {
            return new FragmentFaceRegisterResultBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_guide) {
            return new ActivityGuideBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_hot_promotion) {
            return new ActivityHotPromotionBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_protocol) {
            return new ActivityProtocolBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_protocol_list) {
            return new ActivityProtocolListBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_register_face_result) {
            return new ActivityRegisterFaceResultBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_scan_qrcode_order) {
            return new ActivityScanQrcodeOrderBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_station_infoweb) {
            return new ActivityStationInfowebBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_user_cancel) {
            return new ActivityUserCancelBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_wallet) {
            return new ActivityWalletBindingImpl(component, view);
        } else if (layoutId == R.layout.advertising_layout) {
            return new AdvertisingLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.cloudcard_dialog_layout) {
            return new CloudcardDialogLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_buy_tickets_record) {
            return new FragmentBuyTicketsRecordBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_cloud_card_record) {
            return new FragmentCloudCardRecordBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_ridding_code) {
            return new FragmentRiddingCodeBindingImpl(component, view);
        } else if (layoutId == R.layout.recycle_loadmore_page3_layout) {
            return new RecycleLoadmorePage3LayoutBindingImpl(component, view);
        }
        // No match returns null. The certification screen's binding, for example, has no entry
        // here, and its activity inflates it directly.
        return null;
    }
}
