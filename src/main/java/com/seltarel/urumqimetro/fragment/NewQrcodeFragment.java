/*
 * Runs a three-tab QR code screen, with a TabLayout bound to a pager whose pages come from
 * QrcodeViewPagerAdapter. When its view is created it sends a card-list query for the time-ticket
 * QR type, and if any returned item has an order number the pager moves to the second page. Tab
 * selection records prePosition so that a move from the second tab back to the first, while the
 * "have_time_ticket" preference is true, holds on page 1 until the user confirms in a dialog.
 * setUserVisibleHint calls the current child page's onResume when the fragment is shown, and asks
 * the registered listener to lower brightness when it is hidden. binding lives from onCreateView
 * to onDestroy, and callbacks that can arrive late check it for null.
 */
package com.seltarel.urumqimetro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seltarel.urumqimetro.activity.mine.HelpActivity;
import com.seltarel.urumqimetro.adapter.QrcodeViewPagerAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.constant.Constants;
import com.seltarel.urumqimetro.databinding.NewQrcodeFragmentBinding;
import com.seltarel.urumqimetro.rx.ApiService;
import com.seltarel.urumqimetro.rx.ConvertRequestBody;
import com.seltarel.urumqimetro.rx.MyObserver;
import com.seltarel.urumqimetro.rx.RetrofitManager;
import com.seltarel.urumqimetro.rx.requestbean.QrCardListQueryRequest;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQuery;
import com.seltarel.urumqimetro.rx.responsebean.QrCardListQueryResponse;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.utils.update.utils.SharePreUtil;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NewQrcodeFragment extends BaseFragment {

    private NewQrcodeFragmentBinding binding;

    private ScreenBrightnessListener listener;

    /**
     * Holds the observer of the latest card-list query; each getQrCardList call replaces it.
     */
    private MyObserver<QrCardListQueryResponse> getQrCardListMyObserver;

    public static NewQrcodeFragment newInstance() {
        return new NewQrcodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NewQrcodeFragmentBinding.inflate(inflater, container, false);
        // The query starts before the pager has its adapter. Its success callback writes to
        // binding.viewpager, and does nothing once onDestroy has released binding.
        getQrCardList(getActivity(), false);
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on binding having been set in onCreateView, which runs before this callback.
        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens only when Utils.isFastClick returns true and the fragment is still
                // attached to an activity.
                if (Utils.isFastClick()) {
                    if (getActivity() != null) {
                        startTargetActivity(HelpActivity.class, null);
                    }
                }
            }
        });

        binding.tabs.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabs.setTabIndicatorFullWidth(false);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // Read on every tab change, so changes to the preference apply at once; an absent
                // key counts as true.
                boolean isOpenElectronicTicket = SharePreUtil.getBoolean(requireContext(), "have_time_ticket", true);
                // Example: the user is on tab 1 (prePosition 1) and taps tab 0 with the flag true,
                // so the pager is pushed back to 1 and a confirm dialog is shown; other moves fall
                // through and are recorded.
                if (position == 0 && prePosition == 1) {
                    //切换到乘车码
                    if (isOpenElectronicTicket) {
                        binding.viewpager.setCurrentItem(1);
                        DialogUtils.showDoubleButtonDialog(getActivity(), "提示", "是否切换成乘车码？", "取消", "确定", new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog dialog) {
                                // prePosition is set to 0 before the pager moves so that the
                                // onTabSelected(0) that follows does not match the 1-to-0 case
                                // again, and records 0 instead of reopening the dialog.
                                prePosition = 0;
                                binding.viewpager.setCurrentItem(0);
                            }
                        }, new DialogUtils.CancelListener() {
                            @Override
                            public void cancelClick() {
                                // Cancelling only closes dialogs, so the pager stays on page 1.
                                DialogUtils.closeAllDialog();
                            }
                        });
                        // Returning here leaves prePosition at 1 while the dialog is open.
                        return;
                    }
                }
                prePosition = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //其次就一些ViewPager和Fragment的初始化
        binding.viewpager.setCurrentItem(0);
        binding.viewpager.setAdapter(new QrcodeViewPagerAdapter(this));
        //绑定ViewPager 和 TableLayout
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                //titles 就是包含三个页面的title的数组,重写方法来定制
                String[] titles = new String[]{"乘车码", "电子次票码", "取票码"};
                switch (position) {
                    case 0:
                        tab.setText(titles[0]);
                        break;
                    case 1:
                        tab.setText(titles[1]);
                        break;
                    case 2:
                        tab.setText(titles[2]);
                        break;
                }
            }
        });

        //最后TabLayoutMediator 一定要attach
        mediator.attach();
    }

    /**
     * -1 until the first tab selection, then the last tab position that was accepted.
     */
    int prePosition = -1;

    /**
     * 点击切换fragment时，自动刷新二维码
     *
     * @param isVisibleToUser 是否显示给用户
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // Takes the child at the pager's current index in the child manager's fragment
                // list; any exception, such as a null binding or an index out of range, is printed
                // and ignored.
                Fragment fragment = getChildFragmentManager().getFragments().get(binding.viewpager.getCurrentItem());
                fragment.onResume();
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        } else {
            // The listener may be unset, in which case hiding does nothing.
            if (listener != null) {
                listener.screenBrightnessDown();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released so that late network callbacks see null and skip their view updates.
        binding = null;
    }

    public interface ScreenBrightnessListener {
        void screenBrightnessUp();

        void screenBrightnessDown();
    }

    public void setScreenBrightnessListener(ScreenBrightnessListener listener) {
        this.listener = listener;
    }

    /**
     * Sends the logged-in user's id and token with the time-ticket type flag, runs the call on the
     * io scheduler and delivers the result on the main thread; isShow is passed to MyObserver
     * along with the child fragment manager.
     */
    public void getQrCardList(Context context, boolean isShow) {
        getQrCardListMyObserver = new MyObserver<QrCardListQueryResponse>(context, isShow, getChildFragmentManager()) {
            @Override
            public void onSuccess(QrCardListQueryResponse demo) {
                if (binding == null) {
                    return;
                }
                List<QrCardListQuery> list = demo.getResultList();
                // Example: items with order numbers "" and "A1" make the second item switch the
                // pager to page 1; a null or empty list leaves the page unchanged.
                if (list != null && list.size() != 0) {
                    for (QrCardListQuery item : list) {
                        if (!TextUtils.isEmpty(item.getOrderNo())) {
                            binding.viewpager.setCurrentItem(1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        };

        QrCardListQueryRequest requestBean = new QrCardListQueryRequest();
        requestBean.setUserId(MetroApplication.getMetroApplication().getLoginUserInfo().getUserId());
        requestBean.setUserToken(MetroApplication.getMetroApplication().getLoginUserInfo().getUserToken());
        requestBean.setQrTypeFlag(Constants.QRTYPEFLAG_TIME);
        RetrofitManager.getApiService(ApiService.class).requestQrCardListQuery(ConvertRequestBody.getRequestBody(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getQrCardListMyObserver);
    }

}
