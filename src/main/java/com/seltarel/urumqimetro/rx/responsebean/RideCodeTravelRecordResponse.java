/*
 * Declares a ride-code travel record response as a ResultList of RideCodeTravelRecordItem entries.
 */
package com.seltarel.urumqimetro.rx.responsebean;

import com.seltarel.urumchimetrocloudserver.entity.ResultList;

public class RideCodeTravelRecordResponse extends ResultList<RideCodeTravelRecordItem> {
}
