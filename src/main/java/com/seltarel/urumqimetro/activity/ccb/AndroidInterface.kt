/*
 * Exposes a method to JavaScript in a WebView that shows each received string as a short toast.
 */
package com.seltarel.urumqimetro.activity.ccb

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class AndroidInterface(private val context: Context) {

    @JavascriptInterface
    fun myAndroidMethod(data: String) {
        Toast.makeText(context, "Received data from JavaScript: $data", Toast.LENGTH_SHORT).show()
    }

}
