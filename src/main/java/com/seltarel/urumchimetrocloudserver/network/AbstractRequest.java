/*
 * Synchronous HTTP helper that the gateways extend: subclasses supply the endpoint and their own
 * POST, while the shared GET builds the query URL, returns the reply body on status 200, and
 * otherwise returns a short error text. A caller tells a body from an error code only by comparing
 * the text.
 */
package com.seltarel.urumchimetrocloudserver.network;

import com.seltarel.urumchimetrocloudserver.utils.AppUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Base of the gateways: synchronous calls that return the reply body, or an error code text
 * ("102" no url, "113" malformed url, "112" I/O error, or the HTTP status when it is not 200).
 */
public abstract class AbstractRequest {

    /**
     * Milliseconds, used for both the connect and the read timeout, so a call can wait about 50 s
     * to connect and then up to 50 s for each read.
     */
    private static final int TIMEOUT = 50000;

    /**
     * A null or blank result makes callNetRequestGet return "102" without opening a connection.
     */
    public abstract String getUrl();

    public abstract String callNetRequestPost(String param);

    /**
     * GET of url?param.
     */
    public String callNetRequestGet(String param) {
        String base = getUrl();
        if (AppUtil.isEmpty(base)) {
            return "102";
        }
        String target = AppUtil.isEmpty(param) ? base : base + (base.contains("?") ? "&" : "?") + param;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            // Asking for the status is what actually sends the request and waits for the reply.
            int code = conn.getResponseCode();
            if (code != 200) {
                return "" + code;
            }
            StringBuilder sb = new StringBuilder();
            // Reads the body as UTF-8 one line at a time; line breaks are dropped, so a multi-line
            // reply comes back joined into one line.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (MalformedURLException e) {
            AppUtil.printException(e);
            return "113";
        } catch (IOException e) {
            AppUtil.printException(e);
            return "112";
        } finally {
            // The connection is released on every path, including the error returns.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
