/*
 * Shows the user's bound bank cards in a list and lets them open the add-card screen, make a card
 * the default, or unbind one. Each resume closes open dialogs and starts a query through
 * BankQueryListPresenter. The presenter callbacks post their work with runOnUiThread, so views are
 * only touched on the main thread whichever thread calls them. A successful query builds a new
 * adapter whose set-default and unbind callbacks go to CloudBankBindModifyPresenter; that
 * presenter's success dialog runs the query again on confirm, which refreshes the list after each
 * change.
 */
package com.seltarel.urumqimetro.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumchimetrocloudserver.entity.ResultList;
import com.seltarel.urumchimetrocloudserver.entity.info.bankdetail.BankQueryListDetail;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.adapter.BankCardManagerAdapter;
import com.seltarel.urumqimetro.application.MetroApplication;
import com.seltarel.urumqimetro.databinding.ActivityBankCardManageBinding;
import com.seltarel.urumqimetro.mvp.present.BankQueryListPresenter;
import com.seltarel.urumqimetro.mvp.present.CloudBankBindModifyPresenter;
import com.seltarel.urumqimetro.mvp.view.BankBindModifyView;
import com.seltarel.urumqimetro.mvp.view.BankQueryListView;
import com.seltarel.urumqimetro.rx.responsebean.UserInfoQueryDetail;
import com.seltarel.urumqimetro.utils.DialogUtils;
import com.seltarel.urumqimetro.utils.Utils;
import com.seltarel.urumqimetro.widget.sweetdialog.SweetAlertDialog;

import java.util.List;

public class BankCardManageActivity extends BaseActivity implements BankQueryListView, BankBindModifyView {

    /**
     * Inflated in onCreate before initView runs; every view in this screen is reached through it.
     */
    private ActivityBankCardManageBinding binding;
    private Context mContext;
    /**
     * Null until the first successful query, then replaced by each later result rather than merged
     * with it; the failure path reads it to decide whether to show the empty-card image.
     */
    private List<BankQueryListDetail> allBankCardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankCardManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView needs binding to be inflated and set as the content view first, because it
        // reads the toolbar and list from it.
        initView();
    }

    private void initView() {
        mContext = this;
        TitleBarView toolbar = binding.toolbar.commonToolbar;
        toolbar.setTitleMainText("银行卡管理");
        toolbar.setLeftText("返回");
        toolbar.setRightTextDrawable(R.drawable.add_bankcard);
        toolbar.setOnLeftTextClickListener(v -> finish());
        // The add-card screen opens only when Utils.isFastClick returns true for this tap.
        toolbar.setOnRightTextClickListener(v -> {
            if (Utils.isFastClick()) {
                // 绑定银行卡
                startTargetActivity2(BindBankCardActivity.class, null);
            }
        });

        binding.rlv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.recycle_view_divider_drawable);
        // When the divider resource cannot be loaded, DividerItemDecoration keeps its default
        // divider instead of receiving a null drawable.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        binding.rlv.addItemDecoration(itemDecoration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 关闭所有弹框
        DialogUtils.closeAllDialog();
        // Querying here rather than in onCreate reloads the list each time the screen returns to
        // the front, so a card added on the bind screen shows up on return.
        requestInfo();
    }


    @Override
    public void bankQueryListSuccess(String tag, Object object) {
        runOnUiThread(new Runnable() {
            @SuppressWarnings("unchecked")
            @Override
            public void run() {
                // 查询已绑定的银行卡
                DialogUtils.closeAllDialog();
                // The unchecked cast expects a ResultList of BankQueryListDetail; any other object
                // type throws ClassCastException at this point.
                ResultList<BankQueryListDetail> resultList = (ResultList<BankQueryListDetail>) object;
                allBankCardList = resultList.getResultList();

                // A list of size 0 shows the empty-card image, stores "1" as hasBindBankCard on
                // the cached user info and saves it back through setQueryUserInfo.
                if (allBankCardList.size() < 1) {
                    binding.ivEmptyCard.setVisibility(View.VISIBLE);
                    UserInfoQueryDetail infoQueryDetail = MetroApplication.getMetroApplication().getQueryUserInfo();
                    infoQueryDetail.setHasBindBankCard("1");
                    MetroApplication.getMetroApplication().setQueryUserInfo(BankCardManageActivity.this, infoQueryDetail);
                } else {
                    binding.ivEmptyCard.setVisibility(View.GONE);
                }
                // A fresh adapter is built on every successful query, so its listeners and data
                // always match the latest result.
                BankCardManagerAdapter adapter = new BankCardManagerAdapter(mContext);
                adapter.setListDetails(allBankCardList);
                // Set-default sends modify with the card number and "01" at once, with no
                // confirmation; the outcome arrives in bankBindModifySuccess or
                // bankBindModifyFailed.
                adapter.setDefaultBankcardListener(new BankCardManagerAdapter.DefaultBankcardListener() {
                    @Override
                    public void setDefaultBankcard(String bankCardNo) {
                        //设置为默认
                        new CloudBankBindModifyPresenter(BankCardManageActivity.this)
                                .modify(BankCardManageActivity.this, bankCardNo, "01");
                    }
                });
                adapter.setUnbindCardListener(new BankCardManagerAdapter.UnbindCardListener() {
                    @Override
                    public void unBindCard(String bankCardNo) {
                        // 解绑
                        DialogUtils.closeAllDialog();
                        // Unbinding asks first: only the confirm button sends modify with the card
                        // number and "00", and cancel leaves everything as it is.
                        DialogUtils.showDoubleButtonDialog(BankCardManageActivity.this, "提示",
                                "是否确定解约?", "取消", "确定", new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                        new CloudBankBindModifyPresenter(BankCardManageActivity.this).modify(BankCardManageActivity.this, bankCardNo, "00");
                                        DialogUtils.closeAllDialog();
                                    }
                                }, new DialogUtils.CancelListener() {
                                    @Override
                                    public void cancelClick() {

                                    }
                                });

                    }
                });
                adapter.setOnItemClickListener(new BankCardManagerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClickListener(int position) {

                    }
                });
                binding.rlv.setAdapter(adapter);
            }
        });
    }


    @Override
    public void bankQueryListFail(final int tag, final Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                // The toast shows the failure object's text.
                Toast.makeText(mContext, object.toString(), Toast.LENGTH_SHORT).show();
                // The empty-card image appears only when no earlier list exists or it was empty,
                // so a failed refresh keeps the cards already on screen.
                if (allBankCardList == null || allBankCardList.size() <= 0) {
                    binding.ivEmptyCard.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void bankBindModifySuccess(String tag, final Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.closeAllDialog();
                // The list is queried again only when the user confirms this dialog, so a default
                // or unbind change shows in the list after that tap.
                DialogUtils.showSingleButtonDialog(BankCardManageActivity.this, "提示",
                        object.toString(), new DialogUtils.ConfirmListener() {
                            @Override
                            public void confirmClick(SweetAlertDialog sweetAlertDialog) {
                                requestInfo();
                            }
                        }, 2);
            }
        });
    }

    @Override
    public void bankBindModifyFailed(int tag, final Object object) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No confirm listener is passed, so a failed change does not reload the list;
                // concatenating with "" turns a null object into the text "null" instead of
                // throwing.
                DialogUtils.showSingleButtonDialog(BankCardManageActivity.this, "提示",
                        object + "", null, 1);

            }
        });
    }

    private void requestInfo() {
        // The loading dialog stays up until a query callback calls closeAllDialog.
        DialogUtils.showLoadingDialog(this, "正在查询……", false);
        // 银行卡查询
        new BankQueryListPresenter(this).query(this);
    }

}
