/*
 * Serves a fixed list of prebuilt page views to a ViewPager, with titles taken from a parallel
 * array, so pageTitle needs at least as many entries as there are views. Each page's view is
 * itself the key object, so isViewFromObject is an identity check and destroyItem removes that
 * same view from the container.
 */
package com.leon.ang.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ProxyVipServersPagerAdapter extends PagerAdapter {

    private String[] pageTitle;
    private List<View> mViews;

    public ProxyVipServersPagerAdapter(String[] pageTitle, List<View> views) {
        this.pageTitle = pageTitle;
        this.mViews = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViews.get(position));
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitle[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
