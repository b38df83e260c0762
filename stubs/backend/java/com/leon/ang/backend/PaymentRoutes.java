// Stand-in routes for payments: the products on sale (data/payment_products.json), the orders the
// app creates (new, upgrade and renewal), each order's state as Google Play's record of its
// purchase shows (BackendStandIn.playPurchases), and the restore of a purchase onto an account.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.leon.ang.core.config.VipTypeConfig;
import com.leon.ang.core.constant.PaymentOrderStatusEnum;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.dto.CreatePaymentOrderDTO;
import com.leon.ang.entity.dto.CreateUpgradeOrderDTO;
import com.leon.ang.entity.dto.RecoverSubscriptionDTO;
import com.leon.ang.entity.dto.UserSubscriptionDTO;
import com.leon.ang.entity.vo.CreatePaymentOrderVO;
import com.leon.ang.entity.vo.CreateUpgradeOrderVO;
import com.leon.ang.entity.vo.PaymentBaseConfigVO;
import com.leon.ang.entity.vo.PaymentConfigVO;
import com.leon.ang.entity.vo.ProductOfferTagVO;
import com.leon.ang.entity.vo.UserSubscriptionVO;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PaymentRoutes {

    /** The vip type and days a product of each type (week, month, year) gives. */
    private static final int[] VIP_TYPES = {VipTypeConfig.WEEK, VipTypeConfig.MONTH, VipTypeConfig.YEAR};
    private static final int[] DAYS = {7, 30, 365};

    /** An order: whose, for which product and offer, and the purchase token it was paid with. */
    static class Order {
        final String id;
        BackendStandIn.Account account;
        final PaymentBaseConfigVO product;
        final String offerTag;
        String purchaseToken;

        Order(String id, BackendStandIn.Account account, PaymentBaseConfigVO product, String offerTag) {
            this.id = id;
            this.account = account;
            this.product = product;
            this.offerTag = offerTag;
        }
    }

    private final Gson gson = new Gson();
    /** Every order by its id, in the order made (the backend serves one request at a time). */
    private final Map<String, Order> orders = new LinkedHashMap<>();

    public PaymentRoutes(BackendStandIn backend) {
        backend.on(MsgType.PAYMENT_BASE_INFO, null, call -> products());
        backend.on(MsgType.CREATE_PAYMENT_ORDER, CreatePaymentOrderDTO.class, call -> {
            Order order = order(BackendStandIn.signedIn(call), product((Long) call.fields.get("productId")), call.str("offerTag"));
            return new CreatePaymentOrderVO(order.id, System.currentTimeMillis());
        });
        // Paid once Google Play holds an acknowledged purchase of the token the app reports, bought
        // under this order, or under none (an upgrade's flow names none) and held by no other order.
        backend.on(MsgType.GET_USER_SUBSCRIPTION, UserSubscriptionDTO.class, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            Order order = orders.get(call.str("transactionId"));
            if (order == null || order.account != account) throw new BackendStandIn.Failure(1, "no such order");
            String token = call.str("thirdSubscriptionToken");
            String named = backend.playPurchases.get(token);
            if (order.purchaseToken == null && (order.id.equals(named) || "".equals(named)
                    && orders.values().stream().noneMatch(other -> token.equals(other.purchaseToken)))) pay(order, token);
            int status = order.purchaseToken == null ? PaymentOrderStatusEnum.USER_ORDER.getCode()
                    : PaymentOrderStatusEnum.USER_SUBSCRIPTION.getCode();
            return new UserSubscriptionVO(order.product.getThirdPlatProductId(), order.id,
                    order.product.getThirdPlatType(), "", order.purchaseToken, status);
        });
        // The subscription of a purchase Google Play holds moves to the account that restores it.
        backend.on(MsgType.RECOVER_SUBSCRIPTION, RecoverSubscriptionDTO.class, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            String token = call.str("thirdSubscriptionToken");
            String orderId = backend.playPurchases.get(token);
            Order order = orderId == null ? null : orders.get(orderId);
            if (order == null) throw new BackendStandIn.Failure(1, "No subscription found for this purchase");
            if (order.purchaseToken == null) pay(order, token);
            if (order.account != account) {
                account.vipType = order.account.vipType;
                account.expireTime = order.account.expireTime;
                order.account.vipType = VipTypeConfig.NON_VIP;
                order.account.expireTime = 0;
                order.account = account;
            }
            return null;
        });
        // An upgrade replaces the account's current subscription: its order's purchase token.
        backend.on(MsgType.CREATE_UPGRADE_PAYMENT_ORDER, CreateUpgradeOrderDTO.class, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            Order current = subscription(account);
            if (current == null || !VipTypeConfig.INSTANCE.isValid(account.vipType, account.expireTime)) {
                throw new BackendStandIn.Failure(1, "Only a premium user can upgrade");
            }
            Order order = order(account, product((Long) call.fields.get("productId")), call.str("offerTag"));
            return new CreateUpgradeOrderVO(order.id, current.purchaseToken);
        });
        // A renewal is a new order for the product of the account's subscription, with the renewal offer.
        backend.on(MsgType.GET_PRODUCT_OFFER_TAG, null, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            Order current = subscription(account);
            if (current == null) throw new BackendStandIn.Failure(1, "No subscription found to renew");
            String offerTag = gson.fromJson(BackendStandIn.read("payment_products.json"), JsonObject.class).get("renewOfferTag").getAsString();
            return new ProductOfferTagVO(offerTag, order(account, current.product, offerTag).id);
        });
    }

    private PaymentConfigVO products() {
        return gson.fromJson(BackendStandIn.read("payment_products.json"), PaymentConfigVO.class);
    }

    private PaymentBaseConfigVO product(long productId) {
        for (PaymentBaseConfigVO product : products().getPaymentConfigList()) {
            if (product.getProductId() == productId) return product;
        }
        throw new BackendStandIn.Failure(1, "no such product: " + productId);
    }

    private Order order(BackendStandIn.Account account, PaymentBaseConfigVO product, String offerTag) {
        Order order = new Order("T" + (100001 + orders.size()), account, product, offerTag);
        orders.put(order.id, order);
        return order;
    }

    /** The account's latest paid order. */
    private Order subscription(BackendStandIn.Account account) {
        Order latest = null;
        for (Order order : orders.values()) {
            if (order.account == account && order.purchaseToken != null) latest = order;
        }
        return latest;
    }

    private static void pay(Order order, String token) {
        order.purchaseToken = token;
        int type = order.product.getType();
        order.account.vipType = VIP_TYPES[type];
        order.account.expireTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(DAYS[type]);
    }
}
