/*
 * Raw DefaultListener marker without methods or a payload type of its own.
 */
package com.seltarel.urumqimetro.mvp.listener;

public interface CloudDayCardTransRecordsQueryListener extends DefaultListener {
}
