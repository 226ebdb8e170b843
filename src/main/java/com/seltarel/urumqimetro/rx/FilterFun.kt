/*
 * Unwraps a CommonResponse by returning its responseDetail payload unchanged.
 */
package com.seltarel.urumqimetro.rx

import com.seltarel.urumqimetro.rx.responsebean.CommonResponse

object FilterFun {
    fun <T> mapper(response: CommonResponse<T>): T {
        return response.responseDetail
    }
}
