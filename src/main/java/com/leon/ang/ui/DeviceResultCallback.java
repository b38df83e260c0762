/*
 * Adapts two DeviceActivity handlers to a Kotlin one-argument function, returning the chosen
 * handler's result.
 */
package com.leon.ang.ui;

import com.leon.ang.entity.vo.DeviceInfoDetailVO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DeviceResultCallback implements Function1 {
    // selects which handler the value is forwarded to
    public final int action;
    public final DeviceActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Code 0 treats the value as a List; every other code casts it to the DeviceInfoDetailVO
        // passed to onUnbindResult.
        switch (this.action) {
            case 0:
                return DeviceActivity.onDeviceListChanged(this.activity, (List) obj);
            default:
                return DeviceActivity.onUnbindResult(this.activity, (DeviceInfoDetailVO) obj);
        }
    }

    public DeviceResultCallback(DeviceActivity deviceActivity, int i) {
        this.action = i;
        this.activity = deviceActivity;
    }
}
