/*
 * Builds the app version download request. Unlike the other requests here, it overrides getParams
 * and getJson to send its fields as a URL-encoded query string. getParams passes this class to
 * getJson. getJson gathers the declared fields of that class and every superclass, reads each one
 * reflectively on this instance, and joins the non-null values as name=value pairs separated by &.
 */
package com.seltarel.urumchimetrocloudserver.entity.request.cloudcomn;

import com.seltarel.urumchimetrocloudserver.constant.ApiNameConstant;
import com.seltarel.urumchimetrocloudserver.entity.request.CloudBaseRequest;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CloudComnAppVersionDownloadRequest extends CloudBaseRequest implements Serializable {
    private static final long serialVersionUID = 1741884789681076397L;

    /**
     * Pass the raw URL: getJson URL-encodes it when it is non-null.
     */
    public String downLoadUrl;

    public CloudComnAppVersionDownloadRequest() {
        setApiName(ApiNameConstant.CLOUD_COMN_APP_VERSION_DOWNLOAD);
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    /**
     * Returns an empty string when no collected field is non-null; otherwise returns the joined
     * pairs.
     */
    @Override
    public String getParams() {
        StringBuilder builder = getJson(this.getClass());
        return builder.length() > 0 ? builder.toString() : "";
    }

    //将本类及父类中非空字段拼接为 name=value&name=value 形式
    @Override
    public StringBuilder getJson(Class c) {
        StringBuilder builder = new StringBuilder();
        try {
            List<Field> list = new ArrayList<>();
            while (c != null) {
                // Inserting at index 0 puts each superclass's fields ahead of its subclass's, so
                // inherited parameters come before downLoadUrl. Order within a single class
                // follows getDeclaredFields, which promises no particular order.
                list.addAll(0, Arrays.asList(c.getDeclaredFields()));
                c = c.getSuperclass();
            }

            for (Field field : list) {
                // These names are skipped. serialVersionUID is a long, so it would otherwise hit
                // the String cast below.
                if (field.getName().equals("serialVersionUID")
                        || field.getName().equals("shadow$_klass_")
                        || field.getName().equals("shadow$_monitor_")) {
                    continue;
                }
                // Makes non-public fields, including those declared in superclasses, readable.
                field.setAccessible(true);
                if (field.get(this) != null) {
                    // The empty-builder test keeps the output from starting with "&". Only field
                    // values are encoded, not names. For example, downLoadUrl "a b/c" becomes
                    // downLoadUrl=a+b%2Fc.
                    if (builder.length() == 0) {
                        // Any non-null field must hold a String because of this cast. A value of
                        // another type throws ClassCastException, which is not caught here and
                        // leaves the method.
                        builder.append(field.getName() + "=" + URLEncoder.encode((String) field.get(this), "UTF-8"));
                    } else {
                        builder.append("&" + field.getName() + "=" + URLEncoder.encode((String) field.get(this), "UTF-8"));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // On a caught exception the stack trace is printed and the pairs built so far are
            // returned, so the result can be partial without any signal to the caller.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder;
    }
}
