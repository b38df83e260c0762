/*
 * Combines four VipFragment callbacks into one Kotlin Function1, with the constructor index
 * choosing the handler and the incoming value cast to that handler's parameter type before its
 * result is returned.
 */
package com.leon.ang.ui.fragment;

import com.leon.ang.entity.bean.LoginInvalidBean;
import com.leon.ang.entity.bean.PaymentStateBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VipFragmentFunction implements Function1 {
    public final int caseIndex;
    public final VipFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            // Index 0 expects a String, 1 a List of unchecked element type, and 2 a
            // LoginInvalidBean.
            case 0:
                return VipFragment.applyLanguage(fragment, (String) obj);
            case 1:
                return VipFragment.onProductListChanged(fragment, (List) obj);
            case 2:
                return VipFragment.onLoginInvalid(fragment, (LoginInvalidBean) obj);
            // Indexes 3 and above, and negatives, require a PaymentStateBean.
            default:
                return VipFragment.onPaymentState(fragment, (PaymentStateBean) obj);
        }
    }

    public VipFragmentFunction(VipFragment vipFragment, int i) {
        this.caseIndex = i;
        this.fragment = vipFragment;
    }
}
