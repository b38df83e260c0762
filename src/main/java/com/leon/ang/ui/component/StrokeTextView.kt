/*
 * Text view that outlines its text: before the normal text is drawn, the same string is drawn at a
 * matching position with a stroke-style paint, so the fill sits on top of a colored border. The
 * constructor reads the stroke color resource and width from attributes. It then copies size,
 * typeface, flags and alpha from the text paint into the stroke paints, and skew into the main
 * one. onMeasure can pad the measured size by the stroke width, and setTypeface keeps the stroke
 * paint's style matching the text.
 */
package com.leon.ang.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.leon.ang.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val mStrokePaint: TextPaint = TextPaint()
    private var mTextRect: Rect? = null
    private var mCallCount = 0
    private var strokeColor: Int
    private var strokeWidth = 6f

    private val secondStrokePaint: TextPaint = TextPaint()
    private var secondStrokeWidth = 2f

    init {
        // strokeColor holds a color resource id, not a color; every use resolves it through
        // resources.
        strokeColor = R.color.colorBlack
        if (attrs != null) {
            strokeColor = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res-auto",
                "strokeColor",
                R.color.colorBlack
            )
        }
        setStrokeColor(strokeColor)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
            // Defaults to 6 px when the attribute is missing.
            strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 6f)
            typedArray.recycle()
        }
        setStrokeWidth(strokeWidth)
        initialize()
    }

    private fun initialize() {
        mTextRect = Rect()
        mStrokePaint.textSize = paint.textSize
        mStrokePaint.typeface = paint.typeface
        mStrokePaint.flags = paint.flags
        mStrokePaint.textSkewX = paint.textSkewX
        mStrokePaint.alpha = paint.alpha
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.color = context.resources.getColor(strokeColor)
        mStrokePaint.strokeWidth = strokeWidth

        secondStrokePaint.textSize = paint.textSize
        secondStrokePaint.typeface = paint.typeface
        secondStrokePaint.flags = paint.flags
        secondStrokePaint.alpha = paint.alpha
        secondStrokePaint.style = Paint.Style.STROKE
        secondStrokePaint.color = context.resources.getColor(strokeColor)
        secondStrokePaint.strokeWidth = secondStrokeWidth
    }

    private fun setStrokeColor(color: Int) {
        strokeColor = color
        mStrokePaint.color = resources.getColor(color)
        secondStrokePaint.color = resources.getColor(color)
    }

    private fun setStrokeWidth(width: Float) {
        strokeWidth = width
        mStrokePaint.strokeWidth = width
    }

    override fun onDraw(canvas: Canvas) {
        val text = text.toString()
        if (text.isNotEmpty()) {
            val horizontalAlignment = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
            var x = paddingLeft.toFloat()
            when (horizontalAlignment) {
                Gravity.CENTER_HORIZONTAL -> {
                    // Centering: with width 200, padding 10 on each side and text 100 wide, x = 10
                    // + 80 / 2 = 50.
                    val py = width - paddingLeft - paddingRight - paint.measureText(text)
                    x = paddingLeft + py / 2
                }

                Gravity.RIGHT -> {
                    x = width - paddingRight - paint.measureText(text)
                }

                else -> x = paddingLeft.toFloat()
            }
            // The outline uses the view's own baseline, so it lines up with the fill that
            // super.onDraw draws next.
            canvas.drawText(text, x, baseline.toFloat(), this.mStrokePaint)
        }
        // Drawn after the outline, so the fill covers the inner half of the stroke.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ++mCallCount
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        val text = this.text.toString()
        val textPaint = this.paint
        val textWidth = textPaint.measureText(text)
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        // Example: text 100 px wide, padding 10 + 10 and stroke 6 give at least 126 px; the spec
        // size wins if it is larger.
        width = width.coerceAtLeast((textWidth + this.paddingLeft.toFloat() + this.paddingRight.toFloat() + this.strokeWidth).toInt())
        height = height.coerceAtLeast((textHeight + this.paddingTop.toFloat() + this.paddingBottom.toFloat() + this.strokeWidth / 2.0f).toInt())
        // At this check mCallCount is 1 on the first call and then alternates 2, 1, 2 and so on;
        // the modulo below keeps that cycle, so gravity is forced on every other pass with an
        // exact width.
        if (modeWidth == MeasureSpec.EXACTLY && mCallCount < 2) {
            this.gravity = 17
        }

        // Only an exact height uses the padded text size; otherwise TextView measures itself and
        // the width and height computed above are dropped.
        if (modeHeight == MeasureSpec.EXACTLY) {
            this.setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        mCallCount %= 2
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        if (style > 0) {
            val typeface = if (tf == null) {
                null
            } else {
                Typeface.create(tf, style)
            }
            setTypeface(typeface ?: Typeface.defaultFromStyle(style))
            // Fake bold and skew are set on both paints so the outline follows a style the
            // typeface lacks. The TextView constructor calls this before mStrokePaint is set;
            // initialize() copies the typeface, flags and skew then.
            paint.isFakeBoldText = (style and Typeface.BOLD) != 0
            paint.textSkewX = if ((style and Typeface.ITALIC) != 0) -0.25f else 0.0f
            mStrokePaint?.isFakeBoldText = (style and Typeface.BOLD) != 0
            mStrokePaint?.textSkewX = if ((style and Typeface.ITALIC) != 0) -0.25f else 0.0f
        } else {
            // With no style bits, the typeface is set as given and also copied to the outline
            // paint.
            setTypeface(tf)
            mStrokePaint?.typeface = tf
        }
    }
}
