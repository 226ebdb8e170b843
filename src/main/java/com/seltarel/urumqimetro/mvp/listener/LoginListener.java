/*
 * Raw DefaultListener marker; the success payload is untyped Object.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface LoginListener extends DefaultListener{
}
