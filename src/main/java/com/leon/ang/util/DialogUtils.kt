/*
 * Shows the app's custom dialogs (game guide, rating prompt, single-button message). Each one
 * builds an empty AlertDialog, shows it, then replaces its window content with an inflated
 * data-binding layout. One dialog is tracked at a time in the shared dialog field: each show call
 * reassigns it, and cancelDialog or the single dialog's button clears it. The dialogs are
 * non-cancelable, so back presses and outside taps don't close them. The rating prompt records its
 * outcome in CacheUtil under scored and score_time and tracks it with TDAnalytics.
 */
package com.leon.ang.util

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import cn.thinkingdata.analytics.TDAnalytics

import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.databinding.DialogGameGuideBinding
import com.leon.ang.databinding.DialogScoreBinding
import com.leon.ang.databinding.DialogSingleButtonBinding
import com.leon.ang.ui.MainActivity

object DialogUtils {

    /**
     * The dialog that cancelDialog and the single-button handler act on; each show call overwrites
     * it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Read once, when the object is first used, from the application instance, which must exist by
     * then; it sets the width of the guide and score dialogs.
     */
    private val scoreWidth = LeonApplication.getInstance().resources.getDimensionPixelOffset(R.dimen.dp_286)


    private fun onScoreConfirmClick(activity: Activity?, view: View) {
        TDAnalytics.track("google_score_success")
        cancelDialog()
        // The scored flag is saved before the rating page is opened.
        CacheUtil.set("scored", true)
        AppPackageUtil.openGoogleScore(activity)
    }

    private fun onScoreCancelClick(view: View) {
        // Counts dismissals, so a stored 2 becomes 3; getInt falls back to 0 when nothing is
        // stored.
        CacheUtil.set("score_time", CacheUtil.getInt("score_time", 0) + 1)
        TDAnalytics.track("cancel_google_score")
        cancelDialog()
    }

    /**
     * The field is cleared only when the dialog was showing. Exceptions from cancel are caught and
     * printed, so they never reach the caller.
     */
    fun cancelDialog() {
        try {
            if (dialog != null) {
                if (dialog?.isShowing == true) {
                    dialog?.cancel()
                    dialog = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showGameGuideDialog(context: Activity?) {
        if (context?.isFinishing == true) return
        if (context?.isDestroyed == true) return
        // The builder gets no view; content is attached to the window after show, and the width is
        // applied through the window attributes.
        dialog = AlertDialog.Builder(context)
                .create()
        dialog?.setCancelable(false)
        dialog?.show()
        val window = dialog?.window
        val inflate = DataBindingUtil.inflate<DialogGameGuideBinding>(LayoutInflater.from(context), R.layout.dialog_game_guide, null, false)
        window?.setContentView(inflate.root)
        // A null background removes the default dialog frame, so the layout's own background
        // shows.
        window?.setBackgroundDrawable(null)
        val layoutParams = window?.attributes
        layoutParams?.width = scoreWidth
        window?.attributes = layoutParams
        inflate.cancelButton?.setOnClickListener { cancelDialog() }
    }


    fun showScoreDialog(context: Activity?) {
        if (context?.isFinishing == true || context?.isDestroyed == true) return
        dialog = AlertDialog.Builder(context)
                .create()
        dialog?.setCancelable(false)
        dialog?.show()
        val window = dialog?.window
        val inflate = DataBindingUtil.inflate<DialogScoreBinding>(LayoutInflater.from(context), R.layout.dialog_score, null, false)
        window?.setContentView(inflate.root)
        window?.setBackgroundDrawableResource(R.drawable.bg_custom_score)
        val layoutParams = window?.attributes
        layoutParams?.width = scoreWidth
        window?.attributes = layoutParams
        inflate.sureButton?.setOnClickListener { onScoreConfirmClick(context, it) }
        inflate.scoreView?.setOnClickListener { onScoreCancelClick(it) }
    }

    /**
     * btnTxt defaults to the close string, or to an empty string when context is null; an empty
     * msg returns early and shows no dialog.
     */
    fun showSingleDialog(context: Activity?, msg: String?, btnTxt: String? = context?.getString(R.string.close)
    ?: "", listener: OnDialogClickListener? = null, isFinish: Boolean = false) {
        if (TextUtils.isEmpty(msg)) return
        if (context?.isFinishing == true) return
        if (context?.isDestroyed == true) return
        dialog = AlertDialog.Builder(context)
                .create()
        dialog?.setCancelable(false)
        dialog?.show()
        val window = dialog?.window
        val inflate = DataBindingUtil.inflate<DialogSingleButtonBinding>(LayoutInflater.from(context), R.layout.dialog_single_button, null, false)
        window?.setContentView(inflate.root)
        inflate.contentText?.text = msg
        inflate.buttonText?.text = btnTxt
        // The click hides the dialog, sets the payment_loading value to false, calls the listener,
        // and finishes the activity only when isFinish is set and it is not MainActivity.
        inflate.buttonText?.setOnClickListener {
            dialog?.dismiss()
            dialog = null
            LiveDataBus.with("payment_loading").setValue(false)
            listener?.onClick()
            if (isFinish && context !is MainActivity) {
                context?.finish()
            }
        }
    }

    /**
     * Callback run by the single-button dialog after it is dismissed.
     */
    interface OnDialogClickListener {
        fun onClick()
    }

}
