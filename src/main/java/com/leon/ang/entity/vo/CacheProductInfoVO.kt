/*
 * Holds nullable Google product ids for the week, month and year terms, each defaulting to null.
 */
package com.leon.ang.entity.vo

import com.leon.ang.core.hex.IResponse

data class CacheProductInfoVO(var googleWeekProductId: String? = null,
                              var googleMonthProductId: String? = null,
                              var googleYearProductId: String? = null
) : IResponse()
