/*
 * Opens a banner's target when tapped, choosing the route by comparing the link type given at
 * construction against BannerLinkTypeEnum values. The routes are an activity class named by the
 * URL, the in-app WebViewActivity, any external app that handles the URI, and AppPackageUtil's
 * Google Play opener. A null or empty URL, or a type that matches none of these, makes the tap do
 * nothing.
 */
package com.leon.ang.ui.component;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.leon.ang.core.constant.BannerLinkTypeEnum;
import com.leon.ang.ui.MainActivity;
import com.leon.ang.ui.WebViewActivity;
import com.leon.ang.util.AppPackageUtil;
import com.leon.ang.util.TDAnalyticsUtil;

public class BannerClickListener implements View.OnClickListener {

    private MainActivity activity;

    private int linkType;

    private String linkUrl;

    /**
     * The source label handed to TDAnalyticsUtil.INSTANCE.source along with the URL. Only the
     * web-view route uses it.
     */
    private String clickType;

    public BannerClickListener(MainActivity activity, int linkType, String linkUrl, String clickType) {
        this.activity = activity;
        this.linkType = linkType;
        this.linkUrl = linkUrl;
        this.clickType = clickType;
    }

    @Override
    public void onClick(View v) {

        if (linkType == BannerLinkTypeEnum.ACTIVITY.getType()) {
            if (!TextUtils.isEmpty(linkUrl)) {
                Class<?> cls = null;
                try {
                    // For this type, linkUrl holds a fully qualified class name that is loaded by
                    // reflection. A name that does not resolve is only logged, and nothing opens.
                    cls = Class.forName(linkUrl);
                    Intent intent = new Intent(activity, cls);
                    activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (linkType == BannerLinkTypeEnum.WEB_VIEW.getType()) {
            if (!TextUtils.isEmpty(linkUrl)) {
                // The analytics call runs before the launch, so the tap is recorded even if
                // starting the activity then throws.
                TDAnalyticsUtil.INSTANCE.source(clickType, linkUrl);
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("linkUrl", linkUrl);
                // WebViewActivity receives the URL plus a fixed string extra of "banner". This
                // extra is a string, unlike the int linkType field.
                intent.putExtra("linkType", "banner");
                activity.startActivity(intent);
            }
        } else if (linkType == BannerLinkTypeEnum.OUT_LINK.getType()) {
            if (!TextUtils.isEmpty(linkUrl)) {
                // The URI goes to whichever app handles it. If none does, the
                // ActivityNotFoundException is only logged.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(linkUrl));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else if (linkType == BannerLinkTypeEnum.GOOGLE_PLAY.getType()) {
            if (!TextUtils.isEmpty(linkUrl)) {
                AppPackageUtil.INSTANCE.openGooglePlay(activity, linkUrl);
            }
        }

    }
}
