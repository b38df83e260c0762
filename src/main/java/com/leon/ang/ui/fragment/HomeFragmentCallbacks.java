/*
 * Lets one object serve HomeFragment as both an activity-result callback and a banner click
 * listener, passing each event on with the fragment.
 */
package com.leon.ang.ui.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.leon.ang.entity.vo.BannerInfoVO;
import com.youth.banner.listener.OnBannerListener;

public final class HomeFragmentCallbacks implements ActivityResultCallback, OnBannerListener {
    public final HomeFragment fragment;

    @Override
    public void onActivityResult(Object obj) {
        HomeFragment.onVpnPermissionResult(fragment, (ActivityResult) obj);
    }

    @Override
    public void OnBannerClick(Object obj, int i) {
        HomeFragment.onBannerClick(fragment, (BannerInfoVO) obj, i);
    }

    public HomeFragmentCallbacks(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
