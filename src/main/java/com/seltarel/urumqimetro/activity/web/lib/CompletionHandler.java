/*
 * Async result callback with value, no-value and progress paths.
 */
package com.seltarel.urumqimetro.activity.web.lib;

public interface CompletionHandler<T> {
    //兼容没有返回值的
    void complete();

    void complete(T retValue);

    void setProgressData(T value);
}
