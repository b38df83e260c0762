/*
 * Adapts handlers from five screens to a Kotlin one-argument function, casting both the stored
 * BaseActivity and the incoming value to the types the chosen handler needs and returning its
 * result.
 */
package com.leon.ang.ui;

import com.leon.ang.entity.bean.ResetPwdBean;
import com.leon.ang.ui.base.BaseActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BaseActivityResultCallback implements Function1 {
    // selects which activity handler the value is forwarded to
    public final int action;
    public final BaseActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1 and 3 expect a List, code 2 a Boolean, and every other code a ResetPwdBean
        // together with a ResetPwdActivity.
        switch (this.action) {
            case 0:
                return CenterActivity.onActivityListChanged((CenterActivity) this.activity, (List) obj);
            case 1:
                return FaqActivity.onFaqListChanged((FaqActivity) this.activity, (List) obj);
            case 2:
                return FeedbackActivity.onSubmitFinish((FeedbackActivity) this.activity, (Boolean) obj);
            case 3:
                return FilterActivity.onAppListChanged((FilterActivity) this.activity, (List) obj);
            default:
                return ResetPwdActivity.onResetSuccess((ResetPwdActivity) this.activity, (ResetPwdBean) obj);
        }
    }

    public BaseActivityResultCallback(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }
}
