/*
 * Records the Google product ids for the week, month and year plans from the payment config into
 * the cached product info, then queries Play for their subscription details. On an OK result with
 * details, each config entry is paired with its matching details in a GoogleProductVO, the list is
 * posted to PaymentManager.googleProductListData, and existing purchases are queried. An ERROR
 * result calls PaymentManager.retryLoadGoogleProductInfo with the same config list; other non-OK
 * codes end without any message.
 */
package com.leon.ang.manager

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.leon.ang.R
import com.leon.ang.core.constant.ProductTypeEnum
import com.leon.ang.entity.vo.CacheProductInfoVO
import com.leon.ang.entity.vo.GoogleProductVO
import com.leon.ang.entity.vo.PaymentBaseConfigVO
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.ToastUtil

internal suspend fun loadGoogleProductInfoBody(paymentBaseConfigVOList: MutableList<PaymentBaseConfigVO>, context: Context) {
    val productList = ArrayList<QueryProductDetailsParams.Product>(paymentBaseConfigVOList.size)
    // Existing cached info is reused, so ids from earlier loads stay and only the plan types
    // present in this config are overwritten.
    val productInfoVO = CacheUtil.getProductInfo() ?: CacheProductInfoVO()
    for (baseConfigVO in paymentBaseConfigVOList) {
        // Config entries of any other type are neither cached nor queried.
        when (baseConfigVO.type) {
            ProductTypeEnum.WEEK.type -> productInfoVO.googleWeekProductId = baseConfigVO.thirdPlatProductId
            ProductTypeEnum.MONTH.type -> productInfoVO.googleMonthProductId = baseConfigVO.thirdPlatProductId
            ProductTypeEnum.YEAR.type -> productInfoVO.googleYearProductId = baseConfigVO.thirdPlatProductId
            else -> continue
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .apply {
                setProductId(baseConfigVO.thirdPlatProductId)
                setProductType(BillingClient.ProductType.SUBS)
            }
            .build()
        productList.add(product)
    }
    // The ids are cached before the query, so handlePurchaseBody can match purchases even when the
    // query later fails.
    CacheUtil.setProductInfo(productInfoVO)

    val queryProductDetailsParams = QueryProductDetailsParams
        .newBuilder()
        .apply {
            setProductList(productList)
        }
        .build()

    PaymentManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.ERROR -> {
                PaymentManager.retryLoadGoogleProductInfo(context, paymentBaseConfigVOList)
                return@queryProductDetailsAsync
            }
            BillingClient.BillingResponseCode.OK -> {
                // processing
            }
            else -> return@queryProductDetailsAsync
        }
        // An OK result with no details shows the load-failure toast instead of posting an empty
        // list.
        if (productDetailsList.isEmpty()) {
            ToastUtil.showToast(
                context, context.getString(R.string.load_google_product_info_fail)
            )
            return@queryProductDetailsAsync
        }
        val detailsMap = productDetailsList
            .associateBy { it.productId }
        val googleProductList = ArrayList<GoogleProductVO>(productDetailsList.size)
        // Looping over the config list rather than the returned details keeps the config order and
        // drops entries Play did not return.
        for (baseConfigVO in paymentBaseConfigVOList) {
            val details = detailsMap[baseConfigVO.thirdPlatProductId] ?: continue
            val googleProductVO = GoogleProductVO().apply {
                productDetails(details)
                paymentBaseConfigVO = baseConfigVO
            }
            googleProductList.add(googleProductVO)
        }
        PaymentManager.googleProductListData.postValue(googleProductList)
        PaymentManager.queryPurchase(context)
    }
}
