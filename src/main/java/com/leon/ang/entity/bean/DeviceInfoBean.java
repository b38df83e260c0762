/*
 * Mutable holder of a device name and its last login date, both kept as plain strings with no
 * parsing or validation.
 */
package com.leon.ang.entity.bean;

public class DeviceInfoBean {
    private String deviceName;
    private String lastLoginDate;

    public String getDeviceName() {
        return deviceName;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }
}
