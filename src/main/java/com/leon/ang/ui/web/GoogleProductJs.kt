/*
 * Returns the cached payment product list to page script as a JSON array string, wrapping each
 * entry in H5GoogleProductVO for Gson. When the LiveData has no value yet, the result is an empty
 * array, "[]".
 */
package com.leon.ang.ui.web

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.leon.ang.entity.vo.subscription.H5GoogleProductVO
import com.leon.ang.manager.PaymentManager

class GoogleProductJs {
    @JavascriptInterface
    fun getGoogleProductVOList(): String? {
        val list: MutableList<H5GoogleProductVO> = ArrayList()
        val productListData = PaymentManager.googleProductListData.value
        if (productListData != null) {
            for (googleProductVO in productListData) {
                val h5 = H5GoogleProductVO(googleProductVO)
                list.add(h5)
            }
        }
        return Gson().toJson(list)
    }
}
