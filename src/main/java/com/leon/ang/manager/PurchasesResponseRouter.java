/*
 * Forwards a Play Billing purchases-query response, with the stored context, to one of three
 * handlers picked by an action code set at construction, so one class serves several query sites.
 */
package com.leon.ang.manager;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class PurchasesResponseRouter implements PurchasesResponseListener {
    // selects which handler the response is forwarded to
    public final int action;
    public final Context context;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // Actions 0 and 1 cast the context to Activity, so their callers must supply one; every
        // other code goes to the default handler, which accepts any Context.
        switch (this.action) {
            case 0:
                PaymentManager$renewProduct$1.handleQueriedPurchases((Activity) this.context, billingResult, purchases);
                return;
            case 1:
                PaymentManager$restoreSubscription$1.handleRestoreResult((Activity) this.context, billingResult, purchases);
                return;
            default:
                PaymentManager.handlePurchasesResponse(this.context, billingResult, purchases);
                return;
        }
    }

    public PurchasesResponseRouter(Context context, int i) {
        this.action = i;
        this.context = context;
    }
}
