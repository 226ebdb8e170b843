/*
 * Declares an empty response type with no fields or methods of its own.
 */
package com.seltarel.urumqimetro.rx.responsebean;

public class UnconsciousPayResponse {
}
