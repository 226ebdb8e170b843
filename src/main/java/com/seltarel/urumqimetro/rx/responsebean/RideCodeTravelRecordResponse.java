package com.seltarel.urumqimetro.rx.responsebean;

/**
 * Declares nothing of its own; it only fixes the element type of ResultList to
 * RideCodeTravelRecordItem.
 */
public class RideCodeTravelRecordResponse extends ResultList<RideCodeTravelRecordItem> {
}
