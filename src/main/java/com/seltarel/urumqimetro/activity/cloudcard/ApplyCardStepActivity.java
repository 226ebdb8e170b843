/*
 * Runs the cloud-card application as a four-step wizard inside one fragment container: real-name
 * authentication, payment setup, deposit payment and card authorization. Steps advance on EventBus
 * posts tagged RealNameAuthSuccess, SetupPaySuccess and DepositSuccess. Given true, each handler
 * recolors the step indicator, retitles the toolbar and swaps in the next step's fragment, while
 * CloudCardAuthSuccess only shows a toast. The activity registers in onCreate and unregisters in
 * onDestroy, so posts are handled only between those two calls. A protocol dialog opens with the
 * first step, and declining it finishes the activity.
 */
package com.seltarel.urumqimetro.activity.cloudcard;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.R;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityApplyCardStepBinding;
import com.seltarel.urumqimetro.fragment.CloudSingleSingleCardAuthFragment;
import com.seltarel.urumqimetro.fragment.DepositFragment;
import com.seltarel.urumqimetro.fragment.ProtocolDialogFragment;
import com.seltarel.urumqimetro.fragment.RealNameAuthFragment;
import com.seltarel.urumqimetro.fragment.SetupPayFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ApplyCardStepActivity extends BaseActivity {
    private ActivityApplyCardStepBinding binding;
    /**
     * Doubles as the first-resume flag: it stays null until onResume builds the first step.
     */
    private RealNameAuthFragment realNameAuthFragment;
    /**
     * Kept so that later steps can dismiss the protocol dialog if it is still showing.
     */
    private ProtocolDialogFragment protocolDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityApplyCardStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registering here, before onResume adds any step fragment, is what lets the subscriber
        // methods below receive the step posts.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops posts from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title, step-1 highlight and container are set on the first resume only; a return
        // from another screen or app keeps the step the user has reached.
        if(realNameAuthFragment!=null) return;
        TitleBarView commonToolbar=binding.toolbar.commonToolbar;
        commonToolbar.setTitleMainText("实名认证");
        commonToolbar.setLeftText("返回");
        commonToolbar.setOnLeftTextClickListener(v->finish());
        binding.tvStep1.setTextColor(Color.parseColor("#33aaff"));
        binding.tvStep1Text.setTextColor(Color.parseColor("#33aaff"));
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        if(realNameAuthFragment==null) {
            realNameAuthFragment = new RealNameAuthFragment();
            // The protocol dialog opens once, together with the first step.
            showProtocol();
        }
        fragmentTransaction.replace(R.id.fr_frag_container,realNameAuthFragment);
        // Lets the swap go through even after the activity state is saved; the change may then be
        // lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Step 2: on true, marks step 2 active and shows SetupPayFragment; on false, the current step
     * stays on screen.
     */
    @Subscriber(tag = "RealNameAuthSuccess")
    private void realNameAuthSuccess(boolean istrue){
        if(istrue==true){
            binding.toolbar.commonToolbar.setTitleMainText("支付设置");
            binding.tvStep2.setTextColor(Color.parseColor("#33aaff"));
            binding.tvStep2Text.setTextColor(Color.parseColor("#33aaff"));
            binding.llStep1After.setBackgroundColor(Color.parseColor("#33aaff"));
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fr_frag_container,new SetupPayFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
    @Subscriber(tag = "SetupPaySuccess")
    private void setupPaySuccess(boolean istrue){
        // Closes any protocol dialog still showing before the screen moves on.
        if(protocolDialogFragment!=null){
            protocolDialogFragment.dismissAllowingStateLoss();
        }
        // Also repaints the step-2 indicators, so the bar is complete even if this post arrives
        // without a prior RealNameAuthSuccess.
        if(istrue){
            binding.toolbar.commonToolbar.setTitleMainText("支付设置");
            binding.tvStep2.setTextColor(Color.parseColor("#33aaff"));
            binding.tvStep2Text.setTextColor(Color.parseColor("#33aaff"));
            binding.llStep1After.setBackgroundColor(Color.parseColor("#33aaff"));

            binding.toolbar.commonToolbar.setTitleMainText("保证金支付");
            binding.llStep2After.setBackgroundColor(Color.parseColor("#33aaff"));
            binding.tvStep3.setTextColor(Color.parseColor("#33aaff"));
            binding.tvStep3Text.setTextColor(Color.parseColor("#33aaff"));
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            DepositFragment depositFragment=new DepositFragment();
            // DepositFragment reports payment through this listener rather than EventBus; the
            // callback turns it into a DepositSuccess post.
            depositFragment.setPayMarginSuccessListener(new DepositFragment.PayMarginSuccessListener() {
                @Override
                public void payMarginSuccess() {
                    // The listener may fire off the main thread, so the toast and the DepositSuccess
                    // post (this screen's step 4) run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ApplyCardStepActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(true, "DepositSuccess");
                        }
                    });
                }
            });
            fragmentTransaction.replace(R.id.fr_frag_container,depositFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Step 4: on true, shows CloudSingleSingleCardAuthFragment, the last fragment in this flow.
     */
    @Subscriber(tag = "DepositSuccess")
    private void depositSuccess(boolean istrue){
        if(protocolDialogFragment!=null){
            protocolDialogFragment.dismissAllowingStateLoss();
        }
        if(istrue){
            binding.toolbar.commonToolbar.setTitleMainText("云卡开通");
            binding.llStep3After.setBackgroundColor(Color.parseColor("#33aaff"));
            binding.tvStep4.setTextColor(Color.parseColor("#33aaff"));
            binding.tvStep4Text.setTextColor(Color.parseColor("#33aaff"));
            FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fr_frag_container,new CloudSingleSingleCardAuthFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * On true, only shows a toast; the activity stays open and the container is unchanged.
     */
    @Subscriber(tag = "CloudCardAuthSuccess")
    private void cloudCardAuthSuccess(boolean istrue){
        if(istrue){
            Toast.makeText(this,"制卡完成",Toast.LENGTH_SHORT).show();
        }
    }

    private void showProtocol(){
        // Dismisses any dialog left under the same tag, so it does not stay underneath the new
        // one.
        if (getSupportFragmentManager().findFragmentByTag("RidingCodeFragment") instanceof ProtocolDialogFragment) {
            ((ProtocolDialogFragment) getSupportFragmentManager().findFragmentByTag("RidingCodeFragment")).dismissAllowingStateLoss();
        }
        protocolDialogFragment=ProtocolDialogFragment.newInstance();
        protocolDialogFragment.setConfirmDescription(getString(R.string.normal_protocol_agree));
        protocolDialogFragment.setCancelDescription(getString(R.string.normal_protocol_disagree));
        protocolDialogFragment.setContent(getString(R.string.normal_protocol_cloud_card));
        protocolDialogFragment.setConfirmClickListener(new ProtocolDialogFragment.ClickListener() {
            @Override
            public void confirmButtonClick() {
                // Agreeing only closes the dialog and leaves the first step in place.
                protocolDialogFragment.dismissAllowingStateLoss();

            }

            @Override
            public void cancelButtonClick() {
                // Declining ends the whole application flow.
                finish();
            }
        });
        protocolDialogFragment.show(getSupportFragmentManager(),"RidingCodeFragment");
    }
}
