/*
 * Paints a large white filled circle whose upper arc crosses the view. Its position comes from the
 * device's full display metrics rather than from the view's own size. The height of the circle's
 * center depends on whether LeonApplication.e().C() returns true.
 */
package com.leon.ang.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.leon.ang.LeonApplication;

public class CircleView extends View {
    private Paint mPaint;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The paint is made once here, for all three constructors, so onDraw allocates no paint.
        mPaint = new Paint();
        // 设置颜色
        mPaint.setColor(Color.WHITE);
        // 设置画笔样式 实心
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /**
         * 获取设备屏幕的尺寸
         */
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 获取像素宽度
        int widthPixels = displayMetrics.widthPixels;

        // The radius equals the screen width. On a 1080 x 2340 display with C() false, the center
        // is (540, 1872) and the top edge sits at y = 792. With C() true, the center drops to y =
        // 2152.8 and the top edge to y = 1072.8. The integer halving rounds odd widths down.
        float radius = widthPixels;
        if (LeonApplication.e().C()) {
            canvas.drawCircle(widthPixels / 2, getResources().getDisplayMetrics().heightPixels * 0.92f, radius, mPaint);
        } else {
            canvas.drawCircle(widthPixels / 2, getResources().getDisplayMetrics().heightPixels * 0.8f, radius, mPaint);
        }

        RectF rectF = new RectF(0, 0, widthPixels, widthPixels * 2);
        canvas.clipRect(rectF, Region.Op.INTERSECT);
    }

}
