/*
 * Draws a white rounded rectangle with a gray blurred shadow behind a FrameLayout's children, plus
 * a triangle pointing down out of its bottom edge. onSizeChanged fits the rectangle inside the
 * padding and sets the triangle's base line. onDraw joins both shapes into one path and fills it,
 * and setDatumPointX moves the triangle sideways. With zero bottom padding nothing is drawn at
 * all.
 */
package com.leon.ang.ui.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.leon.ang.R

class BubbleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var mBorderPaint: Paint? = null
    private lateinit var mRect: RectF
    private lateinit var mPath: Path
    private var mRadius = context.resources.getDimensionPixelSize(R.dimen.dp_32)
    private val backGroundColor = Color.WHITE
    private val shadowColor = Color.parseColor("#999999")
    /**
     * Blur radius of the shadow; it is drawn with zero offset, so it spreads evenly around the
     * path.
     */
    private val defShadowSize = context.resources.getDimensionPixelSize(R.dimen.dp_4)

    private var centerTriangleX = 0

    private var centerTriangleY = 0

    private var mGravity = GRAVITY_OTHER

    private var mDatumX = 0

    init {
        init()
    }

    private fun drawBottomTriangle(canvas: Canvas) {
        var triangleHeight = paddingBottom
        if (triangleHeight == 0)
            return //不需要画三角也不需要画阴影了

        // With GRAVITY_RIGHT the X is measured from the right edge. It is converted to a left
        // offset once, and the gravity is reset so later draws don't convert it again. The
        // gravity is kept per instance.
        if (mGravity == GRAVITY_RIGHT) {
            mGravity = GRAVITY_OTHER
            centerTriangleX = measuredWidth - centerTriangleX
        }

        //画背景区域及箭头
        mPath.reset()
        mPath.addRoundRect(mRect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CCW)
        // Half of the bottom padding is the triangle's height and half-width: with paddingBottom
        // 20, centerTriangleX 100 and base y 380 the points are (90, 380), (100, 390) and (110,
        // 380).
        triangleHeight /= 2
        mPath.moveTo((centerTriangleX - triangleHeight).toFloat(), centerTriangleY.toFloat())
        mPath.lineTo(centerTriangleX.toFloat(), (centerTriangleY + triangleHeight).toFloat())
        mPath.lineTo((centerTriangleX + triangleHeight).toFloat(), centerTriangleY.toFloat())
        mPath.close()
        // Rectangle and triangle share one path, so a single fill and a single shadow outline
        // cover both.
        canvas.drawPath(mPath, mBorderPaint!!)
    }

    private fun init() {
        mBorderPaint = Paint().apply {
            //设置抗锯齿，防止边缘的毛刺
            isAntiAlias = true
        }
        //设置背景颜色
        mBorderPaint!!.color = backGroundColor
        //设置阴影 阴影大小，x轴偏移，y轴偏移，阴影颜色
        mBorderPaint!!.setShadowLayer(defShadowSize.toFloat(), 0f, 0f, shadowColor)
        //关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mPath = Path()
        mRect = RectF()

        // FrameLayout skips onDraw by default; without this the bubble would never be painted.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBottomTriangle(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRect.left = paddingLeft.toFloat()
        mRect.top = paddingTop.toFloat()
        mRect.right = (w - paddingRight).toFloat()
        mRect.bottom = (h - paddingBottom).toFloat()
        // The tip is recentered only when setDatumPointX has not set a nonzero X, e.g. to 150 for
        // a width of 300.
        if (mDatumX == 0)
            centerTriangleX = w / 2
        centerTriangleY = h - paddingBottom
    }

    /**
     * 重设三角形中心点位置及对齐方式
     *
     * @param startX 三角中心距左侧距离
     * @param gravity 三角对齐试图 左 或 右
     */
    fun setDatumPointX(startX: Int, gravity: Int = GRAVITY_OTHER) {
        mGravity = gravity
        mDatumX = startX
        centerTriangleX = startX
        invalidate()
    }

    companion object {
        private const val GRAVITY_OTHER = 0 //默认值，计算出来的结果左对齐

        const val GRAVITY_RIGHT = 3 //控件右对齐方式
    }
}
