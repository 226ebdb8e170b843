/*
 * Raw DefaultListener marker; the success payload arrives untyped as Object.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface AppVersionQueryListener extends DefaultListener {
}
