/*
 * Hosts a web page in a WebView and connects it to native sharing, user info, Google product and
 * payment features. initView reads the linkType argument, creates the Facebook share dialog and
 * callback manager, then configures the WebView with JavaScript interfaces and clients that share
 * the fragment's view model. Results from both the system share launcher and the Facebook dialog
 * go back to the page as shareSuccess(true) or shareSuccess(false). Callers set the upgrade flag
 * and the last-selected product fields, which retryPaymentOrUpgrade reads to repeat a purchase or
 * upgrade.
 */
package com.leon.ang.ui.base

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.leon.ang.R
import com.leon.ang.databinding.FragmentWebBinding
import com.leon.ang.entity.vo.GoogleProductVO
import com.leon.ang.manager.PaymentManager
import com.leon.ang.ui.web.AndroidFunctionJs
import com.leon.ang.ui.web.AndroidWebJs
import com.leon.ang.ui.web.GoogleProductJs
import com.leon.ang.ui.web.ShareFunctionJs
import com.leon.ang.ui.web.UserVipInfoJsFunction
import com.leon.ang.ui.web.WebClient
import com.leon.ang.ui.web.WebViewChromeClient
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ToastUtil
import com.leon.ang.viewmodel.WebViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

open class BaseWebViewFragment : BaseFragment<FragmentWebBinding, WebViewModel>() {

    private var fbCallbackManager: CallbackManager? = null
    private var fbShareDialog: ShareDialog? = null
    private var webViewChromeClient: WebViewChromeClient? = null
    private var webJs: AndroidWebJs? = null
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Any result code other than RESULT_OK, including a cancel, is
     * reported to the page as false.
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val shareSuccess = if (result.resultCode == Activity.RESULT_OK) {
                "shareSuccess(true)"
            } else {
                "shareSuccess(false)"
            }
            // If the view has been destroyed before the result arrives, binding is null and the
            // page is not notified.
            binding?.webView?.evaluateJavascript(shareSuccess) { value ->
                Log.i(TAG, "onReceiveValue=${value}");
            }
        }
    /**
     * Stays empty when the argument is missing, and is passed to both WebClient and
     * WebViewChromeClient.
     */
    private var linkType = ""
    val TAG = "WebViewActivity"

    /** google product data */
    var lastSelectProduct: GoogleProductVO? = null

    /**
     * offer detail index，主动选择的OfferDetail列表索引
     */
    var lastSelectOfferDetailIndex = 0
    /**
     * Chooses the branch in retryPaymentOrUpgrade: true retries a subscription upgrade, false
     * retries a new payment order.
     */
    var upgrade = false

    var offerTag: String? = null

    /**
     * Values for the closeIcon parameter of loadUrl, which are passed on to getWebViewUrl.
     */
    companion object {
        const val ICON_VISIBLE = 1
        const val ICON_GONE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun getViewModel() = WebViewModel::class.java

    override fun initData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        // JSONObject.quote turns the value into an escaped JavaScript string literal, so abc runs
        // as messageNotice("abc").
        LiveDataBus.with("notifyCode", String::class.java).observe(viewLifecycleOwner) {
            binding?.webView?.evaluateJavascript("messageNotice(${JSONObject.quote(it)})", null)
        }
    }

    override fun initView() {
        binding?.apply {
            viewModel = mModel
        }
        // Must be read before initWeb, because the web clients receive linkType when they are
        // created.
        linkType = arguments?.getString("linkType") ?: ""
        // Must run before initWeb, because ShareFunctionJs is given fbShareDialog; reversing the
        // order would pass it null.
        initFbShare()
        initWeb()
    }

    private fun initFbShare() {
        fbShareDialog = ShareDialog(this@BaseWebViewFragment)
        fbCallbackManager = CallbackManager.Factory.create()
        // The callbacks fire only because onActivityResult forwards results to fbCallbackManager.
        // Every outcome hides the loading indicator, and only onSuccess reports true.
        fbShareDialog?.registerCallback(fbCallbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onSuccess(result: Sharer.Result) {
                mModel?.isLoadingVisible?.value = false
                binding?.webView?.evaluateJavascript("shareSuccess(true)") { s ->
                    Log.i(TAG, "onReceiveValue=${s}");
                }
            }


            override fun onError(error: FacebookException) {
                mModel?.isLoadingVisible?.value = false
                binding?.webView?.evaluateJavascript("shareSuccess(false)") { s ->
                    Log.i(TAG, "onReceiveValue=${s}");
                }
            }

            override fun onCancel() {
                mModel?.isLoadingVisible?.value = false
                binding?.webView?.evaluateJavascript("shareSuccess(false)") { s ->
                    Log.i(TAG, "onReceiveValue=${s}");
                }
            }
        })
    }

    private fun initWeb() {
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        // 允许JavaScript自动打开窗口
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // 添加JavaScript接口
        activity?.let {
            // Registered only while an activity is attached, so the page cannot count on the
            // Android object existing.
            binding?.webView?.addJavascriptInterface(AndroidFunctionJs(this@BaseWebViewFragment, it), "Android")
        }
        binding?.webView?.addJavascriptInterface(
            ShareFunctionJs(activity, shareLauncher, fbShareDialog, mModel),
            "AndroidShare"
        )

        binding?.webView?.addJavascriptInterface(UserVipInfoJsFunction(activity), "AndroidUserInfo")
        // Android-Web交互接口
        webJs = activity?.let { AndroidWebJs(it) }
        // Kept in a field because onRequestPermissionsResult later calls startService on it. The
        // non-null assertion requires an attached activity at this point.
        binding?.webView?.addJavascriptInterface(webJs!!, "AndroidWebView")
        // google product list
        binding?.webView?.addJavascriptInterface(GoogleProductJs(), "GoogleProductList")

        binding?.webView?.webViewClient = WebClient(linkType, mModel, context)
        // The cast requires the host activity to be an AppCompatActivity.
        webViewChromeClient = WebViewChromeClient(linkType, mModel,activity as AppCompatActivity)
        binding?.webView?.webChromeClient = webViewChromeClient
    }

    fun loadUrl(url: String, closeIcon: Int = ICON_VISIBLE) {
        // closeIcon defaults to ICON_VISIBLE, and the view model builds the final URL from both
        // arguments.
        val webUrl = mModel?.getWebViewUrl(url, closeIcon).toString()
        Log.i(TAG, "webUrl-->${webUrl}")
        binding?.webView?.loadUrl(webUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to the Facebook SDK so the share callback registered in initFbShare is
        // invoked.
        fbCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Loads a blank page and clears the history before destroy(). This runs before
        // super.onDestroyView while binding is still available.
        binding?.webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding?.webView?.clearHistory()
        binding?.webView?.destroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 with its first permission granted starts the service. Any other
        // code, and empty grant results (as on a cancelled request), shows the toast.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            webJs?.startService()
        } else {
            ToastUtil.showToast(context, "Permission denied")
        }
    }

    open fun canGoBack(): Boolean {
        // Goes back one page as a side effect and returns true. It returns false when there is no
        // page history, so the caller can handle back itself.
        return if (binding?.webView?.canGoBack() == true) {
            binding?.webView?.goBack()
            true
        } else {
            false
        }
    }

    /**
     * vip会员到期通知
     */
    fun expirationNotice() {
        // Posts to the main thread, since the WebView may only be accessed there and callers may
        // be on other threads.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.webView?.loadUrl("javascript:expirationNotice()")
        }
    }

    /**
     * google 支付失败重试：创建订单
     */
    private fun retryPaymentOrder() {
        // Does nothing if no product was selected or the fragment is detached. The selected
        // product must carry a paymentBaseConfigVO.
        lastSelectProduct?.let {
            val productDetails = it.productDetails
            val paymentBaseConfigVO = it.paymentBaseConfigVO
            activity?.let { it1 ->
                PaymentManager.createPaymentOrder(
                    it1,
                    paymentBaseConfigVO!!.productId,
                    productDetails,
                    lastSelectOfferDetailIndex,
                    offerTag
                )
            }
        }
    }

    /**
     * google 支付失败重试：更新订阅
     */
    private fun retryUpgrade() {
        // Unlike retryPaymentOrder, this also requires productDetails to be non-null.
        lastSelectProduct?.let {
            val productDetails = it.productDetails
            val paymentBaseConfigVO = it.paymentBaseConfigVO
            activity?.let { it1 ->
                PaymentManager.upgradeSubscribe(
                    it1,
                    paymentBaseConfigVO!!.productId,
                    productDetails!!,
                    lastSelectOfferDetailIndex,
                    offerTag
                )
            }
        }
    }

    fun retryPaymentOrUpgrade() {
        if (upgrade) {
            retryUpgrade()
        } else {
            retryPaymentOrder()
        }
    }

    /**
     * Sets the view model's loading LiveData; the value setter must be called on the main thread.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        mModel?.isLoadingVisible?.value = isVisible
    }
}
