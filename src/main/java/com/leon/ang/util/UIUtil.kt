/*
 * Makes room for the status bar above a toolbar view. The view's height becomes the dp_50
 * dimension plus the status-bar inset, and its top padding becomes that inset, so its content sits
 * below the bar.
 */
package com.leon.ang.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.leon.ang.R

object UIUtil {

    fun addBarHeight(
        toolbarRoot: View?,
        insets: WindowInsetsCompat,
    ) {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val layoutParams = toolbarRoot?.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null && toolbarRoot != null) {
            // For example, if dp_50 resolves to 150px and the top inset is 72px, the height
            // becomes 222px. The height is set only with margin layout params, but the padding is
            // always applied.
            layoutParams.height =
                (toolbarRoot.resources.getDimension(R.dimen.dp_50) + top).toInt()
            toolbarRoot.layoutParams = layoutParams
        }
        toolbarRoot?.setPadding(
            toolbarRoot.paddingLeft, top,
            toolbarRoot.paddingRight, toolbarRoot.paddingBottom
        )
    }
}
