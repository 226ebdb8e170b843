/*
 * Single-method callback that receives one value of type T.
 */
package com.seltarel.urumqimetro.activity.web.lib;

public interface OnReturnValue<T> {
    void onValue(T value);
}
