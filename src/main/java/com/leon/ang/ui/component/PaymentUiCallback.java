/*
 * Wraps two activity-bound payment handlers as one Kotlin Function1, picking the handler by the
 * index given at construction and returning the handler's result unchanged.
 */
package com.leon.ang.ui.component;

import androidx.appcompat.app.AppCompatActivity;

import com.leon.ang.entity.bean.PaymentStateBean;

import kotlin.jvm.functions.Function1;

public final class PaymentUiCallback implements Function1 {
    public final int caseIndex;
    public final AppCompatActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return PaymentUi.onPaymentStateChanged(activity, (PaymentStateBean) obj);
            // Any index except 0 expects a Boolean (or null) and reaches the processing handler.
            default:
                return PaymentUi.onProcessingChanged(activity, (Boolean) obj);
        }
    }

    public PaymentUiCallback(AppCompatActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }
}
