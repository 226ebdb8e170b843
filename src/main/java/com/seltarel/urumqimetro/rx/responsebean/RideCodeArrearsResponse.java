/*
 * ResultList of RideCodeArrearsQuery rows, adding no members.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class RideCodeArrearsResponse extends com.seltarel.urumchimetrocloudserver.entity.ResultList<RideCodeArrearsQuery> {
}
