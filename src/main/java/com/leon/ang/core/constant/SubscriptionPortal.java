/*
 * Names each entry point from which a subscription flow can start, each holding a snake_case
 * string that getPortal returns. The strings repeat the lower-cased constant names, and most entry
 * points come as pairs of a new-subscribe and a renew variant.
 */
package com.leon.ang.core.constant;

public enum SubscriptionPortal {

    /**
     * MAIN_ entries cover the main screen's toolbar, menu, open screen, bottom bar, cancel dialog
     * and floating button.
     */
    MAIN_TOOLBAR_NEW_SUBSCRIBE("main_toolbar_new_subscribe"),
    MAIN_MENU_NEW_SUBSCRIBE("main_menu_new_subscribe"),
    MAIN_MENU_RENEW("main_menu_renew"),
    OPEN_SCREEN_NEW_SUBSCRIBE("open_screen_new_subscribe"),
    MAIN_BOTTOM_NEW_SUBSCRIBE("main_bottom_new_subscribe"),
    MAIN_BOTTOM_RENEW("main_bottom_renew"),
    MAIN_CANCEL_DIALOG_RENEW("main_cancel_dialog_renew"),
    MAIN_FLOATING_NEW_SUBSCRIBE("main_floating_new_subscribe"),
    MAIN_FLOATING_RENEW("main_floating_renew"),
    ACCOUNT_RENEW("account_renew"),


    /**
     * SERVER_ entries repeat the new-subscribe and renew split for the server screen.
     */
    SERVER_NEW_SUBSCRIBE("server_new_subscribe"),
    SERVER_BOTTOM_NEW_SUBSCRIBE("server_bottom_new_subscribe"),
    SERVER_BOTTOM_RENEW("server_bottom_renew"),
    SERVER_CANCEL_DIALOG_RENEW("server_cancel_dialog_renew"),


    /**
     * FAQ entries come as one new-subscribe and one renew variant.
     */
    FAQ_NEW_SUBSCRIBE("faq_new_subscribe"),
    FAQ_RENEW("faq_renew"),


    /**
     * Both limit entry points have only a new-subscribe variant, with no renew pair.
     */
    SPEED_LIMIT_NEW_SUBSCRIBE("speed_limit_new_subscribe"),
    FLOW_LIMIT_NEW_SUBSCRIBE("flow_limit_new_subscribe"),

    /**
     * The last constant ends with a semicolon instead of a comma.
     */
    BEAR_SUBSCRIBE_NEW_SUBSCRIBE("bear_subscribe_new_subscribe");


    private String portal;

    SubscriptionPortal(String portal) {
        this.portal = portal;
    }

    public String getPortal() {
        return portal;
    }
}
