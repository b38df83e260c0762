/*
 * Builds two view animations and keeps no state. One is loaded from an animation resource and
 * forced to a constant rate. The other is built in code and grows and fades in an endless loop.
 */
package com.leon.ang.ui.component;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

public class AnimationUtil {

    public static Animation getRingAnimation(Context context, int animationId) {
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // Setting the interpolator after loading overrides any interpolator the resource declares,
        // so progress runs at a constant rate.
        animation.setInterpolator(linearInterpolator);

        return animation;
    }

    public static AnimationSet getExpandAnimation() {
        // Passing true makes the children share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);

        // The view grows from 100% to 140%. Both pivots are half the view's own size, so it grows
        // about its center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setRepeatMode(Animation.RESTART);

        // Over the same 2000 ms the view fades from opaque to invisible, so each cycle ends fully
        // transparent just as it reaches 140%.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.setRepeatMode(Animation.RESTART);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // If the set ever ends, the last frame stays applied instead of snapping back.
        animationSet.setFillAfter(true);

        return animationSet;
    }
}
