/*
 * Parses the updateMCert response the same way as the request flow. The p7b is stored under the
 * username through InfosecCert.importCert and the server's resultcode is returned. A failed import
 * yields IE1003, and a missing p7b or resultcode field throws JSONException.
 */
package cn.com.brivotia.mobile.android.cert;

import cn.com.brivotia.mobile.android.result.Result;

import org.json.JSONException;
import org.json.JSONObject;

class ImportUpdateCertParser implements Result.ResultParser<JSONObject, JSONException> {

    final UpdateCertListener updateListener;

    ImportUpdateCertParser(UpdateCertListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public Result parseResult(JSONObject object) throws JSONException {
        String p7 = object.getString("p7b");
        String resutCode = "IE1003";
        if (updateListener.cert.importCert(p7, updateListener.username)) {
            resutCode = object.getString("resultcode");
        }
        return new Result(resutCode);
    }
}
