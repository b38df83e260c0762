/*
 * Banner page indicator that draws one fixed-size drawable per page in a single row, using the
 * selected drawable for the current page and the normal one elsewhere. onMeasure sizes the view to
 * fit the row exactly, and onDraw lays the drawables out left to right. With one page or none,
 * onMeasure keeps the size from super and onDraw draws nothing.
 */
package com.leon.ang.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.youth.banner.indicator.BaseIndicator

class DrawableIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private var normalBitmap: Drawable?
    private var selectedBitmap: Drawable?
    private var width: Int
    private var height: Int

    /**
     * Drawables and the 6dp size come from the application instance, not from the constructor's
     * context.
     */
    init {
        normalBitmap =
            LeonApplication.instance.getDrawable(R.drawable.bg_indicator_normal)
        selectedBitmap =
            LeonApplication.instance.getDrawable(R.drawable.bg_indicator_select)
        width = LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_6)
        height = LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_6)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count: Int = config.indicatorSize
        if (count > 1) {
            var left = 0
            val top = 0
            val bottom: Int = top + height
            var i = 0
            while (i < count) {
                val right: Int = left + width
                if (config.currentPosition == i) {
                    // The same two drawables are given new bounds for every slot, so each one must
                    // be drawn right after setBounds.
                    selectedBitmap?.setBounds(left, top, right, bottom)
                    selectedBitmap?.draw(canvas)
                } else {
                    normalBitmap?.setBounds(left, top, right, bottom)
                    normalBitmap?.draw(canvas)
                }
                left += width + config.indicatorSpace
                i++
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count: Int = config.indicatorSize
        if (count <= 1) {
            return
        }
        // Example: 3 pages, 6 px dots and 4 px spacing give 4 * 2 + 6 * 3 = 26 px.
        val widthTotal = config.indicatorSpace * (count - 1) + width * count
        val heightTotal = height
        setMeasuredDimension(widthTotal, heightTotal.coerceAtLeast(heightTotal))
    }
}
