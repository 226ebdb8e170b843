/*
 * Raw DefaultListener marker adding no methods; the payload is Object.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface PayPasswordSetListener extends DefaultListener {
}
