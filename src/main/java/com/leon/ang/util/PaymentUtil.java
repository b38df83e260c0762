/*
 * Shows single-button alert dialogs for subscription and payment flows and wraps two server calls
 * made through HttpUtil.post. The exitable dialog gets a SubscribeViewModel through the
 * application instance, clears its pending alert bean once the dialog is shown, and on dismissal
 * posts false to the model's mask flag and may finish the activity. The two subscription dialogs
 * share the same layout, but one sends the user to an external subscription URL and the other to
 * WebViewActivity. Each of the three dialog builders returns early on empty text and prints any
 * exception instead of throwing it. Order creation turns an empty reply into a
 * LeonClientException, while the subscription query returns whatever the post yields.
 */
package com.leon.ang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.core.exception.ExceptionCode;
import com.leon.ang.core.exception.LeonClientException;
import com.leon.ang.entity.bean.AlertDialogBean;
import com.leon.ang.entity.dto.CreatePaymentOrderDTO;
import com.leon.ang.entity.dto.UserSubscriptionDTO;
import com.leon.ang.entity.vo.CreatePaymentOrderVO;
import com.leon.ang.entity.vo.UserSubscriptionVO;
import com.leon.ang.ui.MainActivity;
import com.leon.ang.ui.WebViewActivity;
import com.leon.ang.util.http.HttpUtil;
import com.leon.ang.viewmodel.SubscribeViewModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PaymentUtil {


    /**
     * A null bean or an empty message shows nothing; otherwise the bean's exit flag decides
     * whether pressing the button may finish the activity.
     */
    public static void showAlertBean(Activity activity, AlertDialogBean alertBean) {
        if (alertBean != null && !TextUtils.isEmpty(alertBean.getMsg())) {
            showExitableDialog(activity, alertBean.getMsg(), alertBean.isExitActivity());
        }
    }

    /**
     * @param exitActivity 是否退出Activity
     */
    public static void showExitableDialog(Activity activity, String msg, boolean exitActivity) {
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            // The application instance is the store owner here, so this returns the model kept in
            // that store, not one tied to the given activity.
            SubscribeViewModel subscribeViewModel = new ViewModelProvider(LeonApplication.getInstance()).get(SubscribeViewModel.class);
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            // Because the dialog is not cancelable, neither the back key nor an outside tap closes
            // it; only the button listener does.
            dialog.setCancelable(false);
            dialog.show();
            final Window window = dialog.getWindow();
            // The custom layout is set after show() because the dialog installs its own content
            // when it is first shown and would replace a layout set earlier.
            window.setContentView(R.layout.dialog_single_button);
            TextView mAlertContentTextView = window.findViewById(R.id.tv_dialog_content);
            mAlertContentTextView.setText(msg);

            window.findViewById(R.id.button).setOnClickListener(v -> {
                onMaskDialogDismiss(dialog, subscribeViewModel, exitActivity, activity, v);
            });
            // Resets the model's pending alert to null once this dialog is up, so the value no
            // longer holds the message just shown.
            subscribeViewModel.getAlertDialogBean().setValue(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * postValue delivers false to the mask flag later on the main thread. The activity is finished
     * only when exit was requested and it is not MainActivity, so this path never closes the main
     * screen.
     */
    private static void onMaskDialogDismiss(AlertDialog dialog, SubscribeViewModel model, boolean exitActivity, Activity activity, View v) {
        dialog.dismiss();
        model.getShowMask().postValue( false );
        if (exitActivity && !(activity instanceof MainActivity)) {
            activity.finish();
        }
    }

    /**
     * Posts the price and returns the transaction id. A null reply or an empty id throws
     * LeonClientException with CREATE_ORDER_FAIL instead of returning.
     */
    public static String createPaymentOrder(Activity activity, long price) {
        CreatePaymentOrderDTO parameterDTO = new CreatePaymentOrderDTO(price);
        CreatePaymentOrderVO orderVO = (CreatePaymentOrderVO) HttpUtil.post(activity, parameterDTO, CreatePaymentOrderVO.class);
        if (orderVO != null && !TextUtils.isEmpty(orderVO.getTransactionId())) {
            return orderVO.getTransactionId();
        } else {
            throw new LeonClientException(ExceptionCode.CREATE_ORDER_FAIL, 1111);
        }
    }

    /**
     * Every integer digit is optional and two decimals are always printed, so 1234567 gives
     * 1,234,567.00, 5 gives 5.00 and 0 gives .00. The separators follow the default locale.
     */
    public static String formatAmount( long  productPrice){

        String formatPatternFormat = ",###,###.00";
        DecimalFormat format = new DecimalFormat(formatPatternFormat);
        BigDecimal pricesubtract = new BigDecimal(productPrice);
        String formatBTC = format.format(pricesubtract);
        return formatBTC;
    }


    /**
     * Returns the cast reply unchecked, so a null from the post reaches the caller as null.
     */
    public static UserSubscriptionVO querySubscription(Context context, String mProductId, String userPurchaseToken) {
        UserSubscriptionDTO param = new UserSubscriptionDTO(userPurchaseToken, mProductId);
        return (UserSubscriptionVO) HttpUtil.post(context, param, UserSubscriptionVO.class);
    }

    /**
     * Unlike showExitableDialog, this touches no view model and never finishes the activity. It
     * only relabels the button and routes the press to the external subscription URL.
     */
    public static void showSubscribeUrlDialog(Activity activity, String msg) {
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setCancelable(false);
            dialog.show();
            final Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_single_button);
            TextView mAlertContentTextView = window.findViewById(R.id.tv_dialog_content);
            mAlertContentTextView.setText(msg);
            TextView mSubmitButton = window.findViewById(R.id.button);
            mSubmitButton.setText(R.string.go_to_subscription);
            mSubmitButton.setOnClickListener(v -> {
                onOpenUrlClicked(dialog, activity, v);
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like showSubscribeUrlDialog, but the button opens WebViewActivity inside the app.
     */
    public static void showSubscribePageDialog(Activity activity, String msg) {
        try {
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setCancelable(false);
            dialog.show();
            final Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_single_button);
            TextView mAlertContentTextView = window.findViewById(R.id.tv_dialog_content);
            mAlertContentTextView.setText(msg);
            TextView mSubmitButton = window.findViewById(R.id.button);
            mSubmitButton.setText(R.string.go_to_subscription);
            mSubmitButton.setOnClickListener(v -> {
                onOpenSubscribePageClicked(dialog, activity, v);
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is closed first. This runs outside the builder's try block, so if no app can
     * handle the ACTION_VIEW intent, startActivity's ActivityNotFoundException is not caught here.
     */
    private static void onOpenUrlClicked(AlertDialog dialog, Activity activity, View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LeonApplication.getInstance().getSubscriptionUrl())));
    }

    private static void onOpenSubscribePageClicked(AlertDialog dialog, Activity activity, View v) {
        dialog.dismiss();
        // The intent carries no extras, only the target activity class.
        activity.startActivity(new Intent(activity, WebViewActivity.class));
    }


}
