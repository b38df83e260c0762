/*
 * Adapts four ProxyVipServersActivity handlers to a Kotlin one-argument function, returning the
 * chosen handler's result; codes 0 to 2 each pass a List to a different setter.
 */
package com.leon.ang.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProxyVipServersCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final ProxyVipServersActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Every code outside 0 to 2, negative ones included, casts the value to Boolean for
        // finishOnSignal.
        switch (this.action) {
            case 0:
                return ProxyVipServersActivity.setFreeServers(this.activity, (List) obj);
            case 1:
                return ProxyVipServersActivity.setVipServers(this.activity, (List) obj);
            case 2:
                return ProxyVipServersActivity.setGameServers(this.activity, (List) obj);
            default:
                return ProxyVipServersActivity.finishOnSignal(this.activity, (Boolean) obj);
        }
    }

    public ProxyVipServersCallback(ProxyVipServersActivity proxyVipServersActivity, int i) {
        this.action = i;
        this.activity = proxyVipServersActivity;
    }
}
