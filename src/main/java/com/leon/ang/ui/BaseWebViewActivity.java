/*
 * A base for web view screens that obtains the application-scoped MainViewModel in onCreate and
 * builds page URLs by filling placeholders. The values come from the cached language, the login
 * token, a fixed version number and the VIP type. Subclasses may call getWebViewUrl only after
 * onCreate, and only once login and VIP info have been loaded.
 */
package com.leon.ang.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.leon.ang.LeonApplication;
import com.leon.ang.util.CacheUtil;
import com.leon.ang.viewmodel.MainViewModel;

public class BaseWebViewActivity extends AppCompatActivity {

    protected MainViewModel mainViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainViewModel = new ViewModelProvider(LeonApplication.getInstance()).get(MainViewModel.class);
    }

    /**
     * 隐藏底部导航栏
     */
    private void hideNavigationBar() {
        // Sticky immersive mode hides the status and navigation bars until the user swipes from an
        // edge, and FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    protected String getWebViewUrl(String webViewUrl) {
        // Each placeholder is replaced literally and in every occurrence:
        // "?lang={lang}&v={version}" with a cached language of en becomes "?lang=en&v=10711". A
        // null cached language or token makes replace throw.
        return webViewUrl.
                replace("{lang}", CacheUtil.getString("pref_language")).
                replace("{token}", mainViewModel.getUserLoginInfo().getValue().getLoginToken()).
                replace("{version}", String.valueOf(10711)).
                replace("{vip}", String.valueOf(mainViewModel.getUserVipInfo().getValue().getVipType()));
    }
}
