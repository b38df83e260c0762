/*
 * Numbers the ways an HTTP request can be routed, 0 to 3, returned by getMode.
 */
package com.leon.ang.core.constant;

public enum HttpModeEnum {
    COMMON(0),//正常请求

    BACKUP_HOST(1),//备用域名

    DNS_IP(2),//使用dns响应的ip地址

    CDN_DOMAIN(3);
    private int mode;


    HttpModeEnum(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

}
