/*
 * Gives each banner link kind an integer type, numbered 1 to 7 in declaration order, returned by
 * getType.
 */
package com.leon.ang.core.constant;

public enum BannerLinkTypeEnum {
    ACTIVITY(1),
    SUBSCRIBE_WEB_VIEW(2),
    RESUBSCRIBE(3),
    WEB_VIEW(4),
    OUT_LINK(5),
    GOOGLE_PLAY(6),
    SHARE(7);

    private int type;

    BannerLinkTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
