/*
 * Invocation handler behind a dynamic proxy that forwards every call made on the proxy to one
 * wrapped HttpURLConnection with the same arguments.
 */
package cn.com.brivotia.mobile.android.net;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;

/**
 * HttpURLConnection proxy class, forwarding every call to the wrapped connection
 *
 */
public class InfosecHttpsURLConnection implements InvocationHandler{
	private final HttpURLConnection httpURLConnection;

    public InfosecHttpsURLConnection(HttpURLConnection httpURLConnection) {
        this.httpURLConnection = httpURLConnection;
    }

    public Object getProxy() {
        // The proxy implements only the interfaces declared directly by the connection's runtime
        // class, so it can be cast to those interfaces but not to HttpURLConnection.
        return Proxy.newProxyInstance(InfosecHttpsURLConnection.class.getClassLoader(), httpURLConnection.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(httpURLConnection, args);
    }
	
}
