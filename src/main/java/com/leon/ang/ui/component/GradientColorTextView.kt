/*
 * Text view whose text is filled with a linear gradient shader that runs from its top-left corner
 * to its right edge at the height of one line, clamped beyond the ends. The shader is built in the
 * constructor and rebuilt whenever layout changes the bounds, because its end point depends on the
 * width.
 */
package com.leon.ang.ui.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.leon.ang.R

class GradientColorTextView(private val context: Context, private val attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {
    private var startColor: Int
    private var endColor: Int

    init {
        startColor = Color.BLACK
        endColor = Color.BLACK
        setTextColor(Color.WHITE)
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView)
        // index 1: start color, index 0: end color
        startColor = typedArray.getColor(1, Color.BLACK)
        endColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
        draw()
    }

    private fun draw() {
        val linearGradient = LinearGradient(
            0F, 0F, width.toFloat(), lineHeight.toFloat(), startColor, endColor, Shader.TileMode.CLAMP
        )
        // Once the paint has a shader, the shader takes the place of the plain text color.
        paint.shader = linearGradient
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            draw()
        }
    }

    fun setColor(startColor: Int, endColor: Int) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView)
        // Colors given in the layout attributes win; the arguments are used only where an
        // attribute is absent.
        this.startColor = typedArray.getColor(1, startColor)
        this.endColor = typedArray.getColor(0, endColor)
        typedArray.recycle()
        draw()
    }
}
