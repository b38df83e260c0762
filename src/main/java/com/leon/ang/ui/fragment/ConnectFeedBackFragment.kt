/*
 * Shows the post-connection feedback dialog. Tapping the dissatisfied button builds one CheckBox
 * per entry of AppDataInfoManager.feedBackItemContent, lays the items out two per row, and tracks
 * which keys the user checks. Check changes and edits to the free-text box both run checkSelect,
 * which sets the view model's submitEnable flag. Submit and report call reportFeedback on
 * ConnectViewModel and then post true on the "connect_feed_back_close" bus key, while close posts
 * false.
 */
package com.leon.ang.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.databinding.FragmentConnectFeedbackBinding
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.AppManagerUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.viewmodel.ConnectViewModel

/**
 * 连接反馈弹窗
 *
 */
class ConnectFeedBackFragment : BaseFragment<FragmentConnectFeedbackBinding, ConnectViewModel>() {

    /**
     * View ids of the created items, in the same order as views and the feedback keys; later
     * handed to the layout helper.
     */
    private val ids = ArrayList<Int>()
    private var checkBoxTxtColor: ColorStateList? = null
    private val checkBoxHeight =
        LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_28)
    private val checkBoxIconSize = LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_12)
    private val checkBoxIconMarginTxt =
        LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_4)
    private val parentPadding = LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_32)
    private val screenWidth = AppManagerUtil.getScreenWidth()
    /**
     * Half of the screen width after removing dp_36 from each side; e.g. a 1080 px screen with
     * dp_36 = 108 px gives (1080 - 216) / 2 = 432 px per item.
     */
    private val checkBoxWidth =
        (screenWidth - LeonApplication.instance.resources.getDimensionPixelOffset(R.dimen.dp_36) * 2) / 2
    /**
     * Keys of the currently checked items, in the order they were checked; the submit handler
     * joins them into the report.
     */
    private val checkedList = ArrayList<String>()
    private val views = ArrayList<CheckBox>()
    /**
     * Indices of items widened to full row width, read when choosing the padding of the last item.
     */
    private val fullItem = ArrayList<Int>()

    override fun getViewModel(): Class<ConnectViewModel> {
        return ConnectViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_connect_feedback
    }

    override fun initData() {
    }

    override fun initView() {
        binding?.viewModel = mModel
        checkBoxTxtColor = ContextCompat.getColorStateList(requireContext(), R.color.color_feedback_checkbox)
        binding?.dissatisfiedButton?.setOnClickListener {
            mModel?.dissatisfied?.value = true
            initItem()
            mModel?.title?.value = getString(R.string.connect_retort)
        }
        binding?.closeButton?.setOnClickListener {
            LiveDataBus.with("connect_feed_back_close").postValue(false)
        }
        binding?.submitButton?.setOnClickListener {
            // Each key and its content get a leading comma, and substring(1) strips the first one,
            // so keys k1 and k2 give "k1,k2" and their contents are joined the same way.
            var ids = ""
            var contents = ""
            for (s in checkedList) {
                ids += ",$s"
                val content = AppDataInfoManager.feedBackItemContent[s]
                contents += ",$content"
            }
            mModel?.reportFeedback(
                false, ids.substring(1), contents.substring(1), binding?.contentEdit?.text?.toString()
            )
            LiveDataBus.with("connect_feed_back_close").postValue(true)
        }
        binding?.contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Refreshes the "n/100" counter and re-evaluates submit, because an empty text box can
            // block it.
            override fun afterTextChanged(s: Editable?) {
                val length = binding?.contentEdit?.text?.length
                mModel?.num?.value = "$length/100"
                checkSelect()
            }
        })
        binding?.reportButton?.setOnClickListener {
            mModel?.reportFeedback(true)
            LiveDataBus.with("connect_feed_back_close").postValue(true)
        }
    }

    /**
     * Submit is disabled when the last item is checked but the text box is empty; otherwise it is
     * enabled exactly when at least one item is checked.
     */
    private fun checkSelect() {
        if (views.isNotEmpty()) {
            if (views[views.size - 1].isChecked) {
                if (binding?.contentEdit?.text?.isEmpty() == true) {
                    mModel?.submitEnable?.value = false
                    return
                }
            }
        }
        mModel?.submitEnable?.value = checkedList.isNotEmpty()
    }

    private fun createView(txt: String): CheckBox {
        val box = CheckBox(context)
        box.id = View.generateViewId()
        box.text = txt
        // Removes the default check mark, so the text color state list and the background are the
        // only visuals left.
        box.buttonDrawable = null
        box.gravity = Gravity.CENTER
        box.setTextColor(checkBoxTxtColor)
        box.setBackgroundResource(R.drawable.bg_feedback_item)
        box.setWidth(checkBoxWidth)
        box.minHeight = checkBoxHeight
        return box
    }

    private fun initItem() {
        val isHalfLine = ArrayList<Boolean>()
        val list = ArrayList(AppDataInfoManager.feedBackItemContent.keys)
        for (i in list.indices) {
            val box = createView("${AppDataInfoManager.feedBackItemContent[list[i]]}")
            // True when the text, measured without padding, fits within one half-row item.
            isHalfLine.add(measureText(box) < checkBoxWidth)
            views.add(box)
            ids.add(box.id)
            binding?.containerLayout?.addView(box)
            // Only the last item toggles the free-text box's visibility; every item adds or
            // removes its key and re-checks submit.
            box.setOnCheckedChangeListener { _, isChecked ->
                if (i == views.size - 1) {
                    mModel?.editVisible?.value = isChecked
                }
                if (isChecked) {
                    checkedList.add(list[i])
                } else {
                    checkedList.remove(list[i])
                }
                checkSelect()
            }
        }
        //计算item宽度：文字不超过半行的为半行宽，否则与同一行的另一项一起改为整行宽
        var startItem = -1
        // Items pair up as (0,1), (2,3) and so on, and a wide item widens its partner too. E.g.
        // with four items where item 2 is wide, i = 2 is even, so startItem = 3, and both 2 and 3
        // become MATCH_PARENT and enter fullItem. If item 1 is wide instead, item 0 is widened
        // directly, but only index 1 enters fullItem.
        for (i in list.indices) {
            if (i == startItem) {
                fullItem.add(i)
                (binding?.containerLayout?.getViewById(ids[i]) as CheckBox).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }
            } else if (isHalfLine[i]) {
                views[i].setWidth(checkBoxWidth)
            } else {
                fullItem.add(i)
                if (i % 2 == 0) {
                    startItem = i + 1
                } else {
                    (binding?.containerLayout?.getViewById(ids[i - 1]) as CheckBox).apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        layoutParams = params
                    }
                }
                (binding?.containerLayout?.getViewById(ids[i]) as CheckBox).apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }
            }
        }
        // The last item carries the pen icon, and its padding centres text plus icon within the
        // item's width.
        val box = views[views.size - 1]
        val drawable = box.resources.getDrawable(R.drawable.icon_pen)
        // Half width is used when the second-last index is not in fullItem and either there are at
        // most two items or the last index is not in fullItem; e.g. half width 432, text 200, icon
        // 36 and gap 12 give (432 - 200 - 36 - 12) / 2 = 92 px on each side. Otherwise the
        // container's current width, minus its padding on both sides, is used.
        val padding = if ((views.size <= 2 || !fullItem.contains(views.size - 1)) && !fullItem.contains(views.size - 2)) {
            ((checkBoxWidth - measureText(box) - checkBoxIconSize - checkBoxIconMarginTxt) / 2).toInt()
        } else {
            ((binding?.containerLayout!!.width - parentPadding * 2 - measureText(box) - checkBoxIconSize - checkBoxIconMarginTxt) / 2).toInt()
        }
        box.setPadding(padding, 0, padding, 0)
        drawable.setBounds(0, 0, checkBoxIconSize, checkBoxIconSize)
        box.setCompoundDrawables(drawable, null, null, null)
        // Set only after every width is final, giving the container's helper all items in creation
        // order.
        binding?.referencedHelper?.referencedIds = ids.toIntArray()
    }

    /**
     * Returns the text's width in pixels at the view's text size, ignoring padding and icon.
     */
    private fun measureText(view: CheckBox): Float {
        val paint = Paint()
        paint.textSize = view.textSize
        return paint.measureText(view.text.toString())
    }
}
