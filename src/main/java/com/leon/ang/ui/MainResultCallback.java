/*
 * Adapts ten MainActivity handlers to a Kotlin one-argument function so one class serves many call
 * sites; the action code set at construction picks the handler, whose return value is passed back
 * to the caller.
 */
package com.leon.ang.ui;

import com.leon.ang.entity.vo.AppVersionConfigVO;
import com.leon.ang.entity.vo.ButtonColumnVO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MainResultCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The cast follows the code: 0, 1, 7 and the default take a Boolean, 2 a String, 3 an
        // Integer, 4 and 5 an AppVersionConfigVO, 6 a ButtonColumnVO and 8 a List; for example
        // code 3 passes an Integer to onSwitchFragmentIndex.
        switch (this.action) {
            case 0:
                return MainActivity.onStartupVersionCheck(this.activity, (Boolean) obj);
            case 1:
                return MainActivity.onFeedbackPassed(this.activity, (Boolean) obj);
            case 2:
                return MainActivity.onUpdateCloseEvent(this.activity, (String) obj);
            case 3:
                return MainActivity.onSwitchFragmentIndex(this.activity, (Integer) obj);
            case 4:
                return MainActivity.onUpdateInfoForDisplay(this.activity, (AppVersionConfigVO) obj);
            case 5:
                return MainActivity.onShowUpdateIfAvailable(this.activity, (AppVersionConfigVO) obj);
            case 6:
                return MainActivity.onTabBubbleColumn(this.activity, (ButtonColumnVO) obj);
            case 7:
                return MainActivity.onNavigationVisibleChanged(this.activity, (Boolean) obj);
            case 8:
                return MainActivity.onOpenScreenInfoChanged(this.activity, (List) obj);
            default:
                return MainActivity.onOpenScreenClosed(this.activity, (Boolean) obj);
        }
    }

    public MainResultCallback(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }
}
