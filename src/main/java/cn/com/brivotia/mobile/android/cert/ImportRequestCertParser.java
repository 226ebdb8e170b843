/*
 * Turns the requestMCert response into a Result. The p7b field is imported into the native store
 * under the request's username. The server's resultcode is reported only if that import succeeds;
 * otherwise the result is IE1003.
 */
package cn.com.brivotia.mobile.android.cert;

import cn.com.brivotia.mobile.android.result.Result;

import org.json.JSONException;
import org.json.JSONObject;

class ImportRequestCertParser implements Result.ResultParser<JSONObject, JSONException> {

    final RequestCertListener requestListener;

    ImportRequestCertParser(RequestCertListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public Result parseResult(JSONObject object) throws JSONException {
        String p7 = object.getString("p7b");
        String resutCode = "IE1003";
        if (requestListener.cert.importCert(p7, requestListener.username)) {
            resutCode = object.getString("resultcode");
        }
        return new Result(resutCode);
    }
}
