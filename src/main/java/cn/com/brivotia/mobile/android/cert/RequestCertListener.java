/*
 * Second stage of requestCert: it receives createP10's Result and, on "000000", posts the username
 * and the P10 held in the result description to requestMCert. The caller's listener gets the
 * server's Result, parsed by ImportRequestCertParser, which reads this object's cert and username
 * fields. Any other result code is forwarded unchanged.
 */
package cn.com.brivotia.mobile.android.cert;

import android.text.TextUtils;

import cn.com.brivotia.mobile.android.IMSSdk;
import cn.com.brivotia.mobile.android.net.HttpRequestManager;
import cn.com.brivotia.mobile.android.result.Result;

import java.util.HashMap;
import java.util.Map;

class RequestCertListener implements Result.ResultListener {

    final InfosecCert cert;
    final String username;
    final Result.ResultListener listener;

    RequestCertListener(InfosecCert cert, String username, Result.ResultListener listener) {
        this.cert = cert;
        this.username = username;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {
        if (TextUtils.equals("000000", result.getResultID())) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("username", username);
            params.put("p10", result.getResultDesc());
            String url = IMSSdk.PROTOCOL + "://" + IMSSdk.HOST + "/" + IMSSdk.APP_NAME
                    + "/cert/requestMCert";
            HttpRequestManager.getInstance().postRequest(url, params, listener, new ImportRequestCertParser(this));
        } else {
            listener.handleResult(result);
        }
    }
}
