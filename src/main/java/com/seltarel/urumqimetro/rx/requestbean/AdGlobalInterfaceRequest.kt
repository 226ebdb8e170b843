/*
 * Request body for the paged ad list. It has the same fields as the cover request but its own
 * default apiName.
 */
package com.seltarel.urumqimetro.rx.requestbean

import java.io.Serializable

data class AdGlobalInterfaceRequest(
    val apiName: String = "adGlobalInterface",
) : Serializable {
    var userId: String? = ""
    var userToken: String? = ""
    var type: String = ""
    var identifier: String = ""
    var pageNum: String = ""
    var pageSize: String = ""
}
