/*
 * Declares a response type that adds no members of its own to CommonResponse.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class UnconsciousPayByTypeResponse extends CommonResponse {
}
