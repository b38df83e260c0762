/*
 * Resizes main-screen views in place from the screen height alone, so each view keeps a fixed
 * aspect ratio whatever the screen width. Each method reads a view's layout params, overwrites
 * size or margins, and sets them back so the next layout pass uses them.
 */
package com.leon.ang.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MainActivityUiAdapter {

    public static void bannerReduce(int screenHeight, ImageView bannerImageView) {
        ViewGroup.LayoutParams layoutParams = bannerImageView.getLayoutParams();

        // Results truncate to int; for a screenHeight of 2000 the banner becomes 308 px high and
        // 886 px wide.
        layoutParams.height = (int)(screenHeight * 0.154);
        layoutParams.width = (int)(screenHeight * 0.443);

        bannerImageView.setLayoutParams(layoutParams);
    }

    public static void connectButtonLayoutReduce(int screenHeight, RelativeLayout connectButtonLayout,
                                                 ImageView juhua, ImageView tips) {
        // The cast requires the button layout's parent to be a RelativeLayout, or this throws
        // ClassCastException. For a height of 2000 it gets a top margin of 480 and becomes an 800
        // px square.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) connectButtonLayout.getLayoutParams();
        layoutParams.setMargins(0, (int)(screenHeight*0.24) , 0, 0);
        layoutParams.width = layoutParams.height = (int)(screenHeight*0.4);
        connectButtonLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams juhuaParams = juhua.getLayoutParams();
        // Same screen-height basis: 2000 px gives a 590 px square, smaller than the 800 px layout
        // around it.
        juhuaParams.width = juhuaParams.height = (int)(screenHeight * 0.295);
        juhua.setLayoutParams(juhuaParams);

        // The tips view also needs a RelativeLayout parent. A height of 2000 gives 160 px high by
        // 254 px wide with a top margin of 260.
        RelativeLayout.LayoutParams tishiParams = (RelativeLayout.LayoutParams) tips.getLayoutParams();
        tishiParams.height = (int)(screenHeight * 0.08);
        tishiParams.width = (int)(screenHeight *  0.127);
        tishiParams.setMargins(0, (int)(screenHeight * 0.13) , 0, 0);
        tips.setLayoutParams(tishiParams);
    }
}
