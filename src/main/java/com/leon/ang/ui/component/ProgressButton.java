/*
 * A button that starts with a plain rounded background. Once progress is set, it switches to a
 * progress background and draws a filled bar under its text. Colors, corner radius, inset margin
 * and progress range come from styled attributes read in initialize. setProgress swaps the
 * background and redraws, and onDraw sizes the bar from the progress fraction. On reaching the
 * maximum, onDraw sets mFinish, after which no bar is drawn and setProgress is ignored until reset
 * clears it.
 */
package com.leon.ang.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.leon.ang.R;

public class ProgressButton extends AppCompatButton {

    /**
     * The bar's inset from every edge of the button, in pixels.
     */
    private float mProgressMargin = 0;
    private float mCornerRadius = 0;
    /**
     * Set by onDraw when progress reaches the maximum. While set, it blocks both setProgress and
     * bar drawing until reset.
     */
    private boolean mFinish;

    private GradientDrawable mDrawableProgressBackground;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableButton;

    private int mMinProgress = 0;
    private int mMaxProgress = 100;
    private int mProgress;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();

        // defaultValue
        int defaultButtonBgColor = ContextCompat.getColor(context, R.color.colorBlue);
        int defaultProgressBgColor = ContextCompat.getColor(context, R.color.colorGreen);
        int defaultProgressColor = ContextCompat.getColor(context, R.color.colorGreen);
        int buttonBgColor;
        int progressBgColor;
        int progressColor;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            // Indices are positions within R.styleable.ProgressButton. Each read falls back to the
            // field's current value or to a default color when the attribute is absent.
            mProgressMargin = typedArray.getDimension(7, mProgressMargin);
            mCornerRadius = typedArray.getDimension(1, mCornerRadius);

            buttonBgColor = typedArray.getColor(0, defaultButtonBgColor);
            mDrawableButton.setColor(buttonBgColor);

            progressBgColor = typedArray.getColor(5, defaultProgressColor);
            mDrawableProgressBackground.setColor(progressBgColor);

            progressColor = typedArray.getColor(6, defaultProgressBgColor);
            mDrawableProgress.setColor(progressColor);

            mProgress = typedArray.getInteger(4, mProgress);
            mMinProgress = typedArray.getInteger(3, mMinProgress);
            mMaxProgress = typedArray.getInteger(2, mMaxProgress);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
        mDrawableButton.setCornerRadius(mCornerRadius);

        mDrawableProgressBackground.setCornerRadius(mCornerRadius);

        // The bar's corners shrink by the margin so its curve stays concentric with the
        // background; a radius of 20 and a margin of 4 give 16.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);

        // Until setProgress first runs, the plain button drawable is the background.
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing needs min < progress <= max, which also keeps the divisor below positive.
        // Progress equal to the minimum draws no bar.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // With a width of 300, a range of 0 to 100 and progress 25, the bar is 75 px wide.
            float progressW = getMeasuredWidth() * ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress));
            // Short bars are widened to twice the corner radius so their rounded ends don't
            // overlap. With radius 20, progress 5 gives 15 px, which becomes 40 px.
            if (progressW < (mCornerRadius * 2)) {
                progressW = mCornerRadius * 2;
            }
            // The bounds are inset on all sides by the margin, so with a margin of 4 a 40 px bar
            // spans x = 4 to 36.
            mDrawableProgress.setBounds((int)mProgressMargin,
                    (int)mProgressMargin, (int)(progressW - mProgressMargin),
                    getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);
            if (mProgress == mMaxProgress) {
                mFinish = true;
            }
        }
        // The bar is drawn before the superclass, so the button text paints over it.
        super.onDraw(canvas);
    }

    public void reset() {
        // Clears the finish latch and rewinds progress to the minimum, so setProgress takes effect
        // again.
        mFinish = false;
        mProgress = mMinProgress;
    }

    /**
     * Takes a color resource id, not a color value. It recolors the progress background, which is
     * shown only after setProgress has installed it.
     */
    public void setBgColor(int colorId) {
        int defaultProgressBgColor = ContextCompat.getColor(getContext(), colorId);
        mDrawableProgressBackground.setColor(defaultProgressBgColor);
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        // The range setters don't redraw; the new bounds apply at the next onDraw.
        mMaxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    public void setProgress(int progress) {
        // Once finished, calls are dropped, so progress can't change until reset.
        if (!mFinish) {
            mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }
}
