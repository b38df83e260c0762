/*
 * Shows the user's devices in a list and lets them unbind one through a two-button confirmation
 * dialog. initView connects the binding, toolbar and adapter, asks the view model for device info,
 * and routes each item's unbind action to unbindAlertDialog. initData pushes every deviceInfoList
 * emission into the adapter. It also closes the dialog when the "un_bind_device" bus event
 * arrives. The dialog field is shared by the dialog builder, that bus observer and onDestroy.
 */
package com.leon.ang.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.leon.ang.R
import com.leon.ang.databinding.ActivityDeviceBinding
import com.leon.ang.databinding.DialogDoubleButtonBinding
import com.leon.ang.entity.vo.DeviceInfoDetailVO
import com.leon.ang.ui.adapter.DeviceAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.DeviceViewModel

class DeviceActivity : BaseActivity<ActivityDeviceBinding, DeviceViewModel>() {

    /**
     * Created in initView; until then the safe calls in the list observer and click wiring do
     * nothing.
     */
    private var mAdapter: DeviceAdapter? = null
    /**
     * Holds only the most recently built unbind dialog, because each unbindAlertDialog call
     * overwrites it.
     */
    var dialog: AlertDialog? = null

    override fun getViewModel(): Class<DeviceViewModel> = DeviceViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_device

    override fun initData() {
        // Each emission replaces the adapter's whole data set; an emission that arrives while
        // mAdapter is null is dropped.
        mModel?.deviceInfoList?.observe(this) { list -> mAdapter?.setData(list) }
        // Confirming does not close the dialog itself; it closes only when a value is posted under
        // this key, and the payload is ignored.
        LiveDataBus
            .with("un_bind_device", DeviceInfoDetailVO::class.java)
            .observe(this) { dialog?.dismiss() }
    }

    override fun initView() {
        binding?.viewModel = mModel
        mModel?.toolbarTitle?.value = getString(R.string.device_binding)
        binding?.toolbarLayout?.backButton?.setOnClickListener { finish() }
        mModel?.getDeviceInfo()
        // A missing extra defaults to false, which hides the bottom sentence.
        val ifLimit = intent.getBooleanExtra(IF_LIMIT, false)
        mModel?.bottomSentenceVisible?.value = ifLimit
        mAdapter = DeviceAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : DeviceAdapter.OnItemClickListener {
            override fun unbindDevice(info: DeviceInfoDetailVO) {
                unbindAlertDialog(info)
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun unbindAlertDialog(info: DeviceInfoDetailVO) {
        // show() runs before setContentView so the custom layout replaces the content that
        // AlertDialog installs when it is first shown.
        dialog = AlertDialog.Builder(this).create()
        dialog?.show()
        val window: Window? = dialog?.window
        // Inflated with no parent and attachToRoot false, which is why the InflateParams lint is
        // suppressed.
        val dialogDoubleButtonBinding =
            DataBindingUtil.inflate<DialogDoubleButtonBinding>(
                LayoutInflater.from(this),
                R.layout.dialog_double_button,
                null,
                false
            )
        window?.setContentView(dialogDoubleButtonBinding.root)
        dialogDoubleButtonBinding?.titleText?.visibility = View.GONE
        // For example, brand "A" and model "B" give the unbind_alert text followed by " A B ?".
        dialogDoubleButtonBinding?.contentText?.text =
            "${getString(R.string.unbind_alert)} ${info.deviceBrand} ${info.deviceModel} ?"
        dialogDoubleButtonBinding?.leftButton?.text = getString(R.string.cancel)
        dialogDoubleButtonBinding?.rightButton?.text = getString(R.string.confirm)
        dialogDoubleButtonBinding?.leftButton?.setOnClickListener {
            dialog?.dismiss()
        }
        dialogDoubleButtonBinding?.rightButton?.setOnClickListener {
            // Leaves the dialog open; it is dismissed by the bus observer in initData.
            mModel?.unBindDevice(info)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 30 and above, content is drawn behind the system bars, and insets are applied by
        // hand.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // The !! throws if the layout has no view with this id.
            val view = findViewById<View>(R.id.cl_root_device)!!
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                UIUtil.addBarHeight(
                    binding?.toolbarLayout?.toolbar,
                    insets
                )
                // Only the bottom padding changes, to the navigation bar height; the top inset is
                // handled through the toolbar.
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight,
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
    }

    companion object {
        const val IF_LIMIT = "if_limit"
    }

    /**
     * Dismissing a showing dialog here keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }
}
