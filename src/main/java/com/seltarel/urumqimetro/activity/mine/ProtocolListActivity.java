/*
 * Shows the legal entries. A privacy-protocol row opens HelpActivity, and a filing-number row
 * copies the shown number to the clipboard and opens the public record-query page. Everything is
 * wired in onCreate, and the class keeps no state beyond its view binding.
 */
package com.seltarel.urumqimetro.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.aries.ui.view.title.TitleBarView;
import com.seltarel.urumqimetro.activity.BaseActivity;
import com.seltarel.urumqimetro.databinding.ActivityProtocolListBinding;
import com.seltarel.urumqimetro.utils.StringUtils;

/**
 * 协议管理
 */
public class ProtocolListActivity extends BaseActivity {

    private ActivityProtocolListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProtocolListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //标题栏
        TitleBarView titleBarView = binding.toolbar.commonToolbar;
        titleBarView.setLeftText("返回");
        titleBarView.setTitleMainText("协议");
        titleBarView.setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //隐私协议
        binding.rlPrivateProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle passes the key "come" with the value "private_Protocol" to
                // HelpActivity through startTargetActivity2.
                Bundle bundle = new Bundle();
                bundle.putString("come", "private_Protocol");
                startTargetActivity2(HelpActivity.class, bundle);
            }
        });

        //网站备案信息
        binding.rlPrivateIcp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取文本框的内容
                String text = binding.tvIcpNumber.getText().toString();
                //调用工具类，将文本复制到剪切板
                StringUtils.copyTextToClipboard(ProtocolListActivity.this,
                        text);
                // The toast is shown before the external page opens, so the copy is confirmed just
                // as the screen changes.
                Toast.makeText(ProtocolListActivity.this, "备案号复制成功", Toast.LENGTH_SHORT).show();
                // An ACTION_VIEW intent on the record-query page's address lets the system pick a
                // handler such as a browser.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("https://beian.miit.gov.cn/#/Integrated/recordQuery"));
                startActivity(intent);
            }
        });
    }
}
