/*
 * Request body for the cover call. Fields are set after construction, so only apiName takes part
 * in equals and hashCode.
 */
package com.seltarel.urumqimetro.rx.requestbean

import java.io.Serializable

data class AdGlobalInterfaceCoverRequest(
    val apiName: String = "coverGlobalInterface",
) : Serializable {
    var userId: String? = ""
    var userToken: String? = ""
    var type: String = ""
    var identifier: String = ""
    var pageNum: String = ""
    var pageSize: String = ""
}
