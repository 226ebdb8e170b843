// Stand-in for the certificate SDK's repackaged Volley (not served): hands on to com.android.volley 1.2.1; only the members the SDK calls.
package cn.com.brivotia.volley;

import java.util.Map;

/**
 * A request of the SDK. RequestQueue.add hands it to the served Volley as a
 * com.android.volley.Request that calls back into this one.
 */
public abstract class Request<T> {

    /** The HTTP method constants of the served Volley (Method.POST etc.). */
    public interface Method extends com.android.volley.Request.Method {
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    /** Form fields of a POST or PUT; null sends no body. */
    protected Map<String, String> getParams() {
        return null;
    }

    /** Runs on a network thread. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Runs on the main thread. */
    protected abstract void deliverResponse(T response);

    com.android.volley.Request<T> toVolleyRequest() {
        return new com.android.volley.Request<T>(method, url, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(VolleyError.from(error));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return Request.this.getParams();
            }

            @Override
            protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                Response<T> parsed = Request.this.parseNetworkResponse(
                        new NetworkResponse(response.statusCode, response.data, response.headers));
                if (parsed.isSuccess()) {
                    return com.android.volley.Response.success(parsed.result, null);
                }
                // The SDK's error travels as the cause and is taken out again by VolleyError.from.
                return com.android.volley.Response.error(new com.android.volley.VolleyError(parsed.error));
            }

            @Override
            protected void deliverResponse(T response) {
                Request.this.deliverResponse(response);
            }
        };
    }
}
