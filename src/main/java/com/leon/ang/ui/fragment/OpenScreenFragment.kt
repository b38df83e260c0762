/*
 * Shows a list of open-screen entries one at a time and lets the user share a blind-box entry to a
 * messaging app to open its reward. initView parses the list, shows the first entry and sets up
 * the click handlers. showOpenScreen moves index forward and sets the view model's visibility
 * flags; entries with linkType 7 get an animation and reward text instead of an image. A share
 * goes through shareLauncher, and either an OK result or the next resume after a Telegram share
 * calls shareSuccess, which plays the opening animation and requests blind-box data for the
 * channel. The update listener swaps in the reward amount, and the end of the animation opens the
 * entry's link and posts false to "open_screen_close".
 */
package com.leon.ang.ui.fragment

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.ang.R
import com.leon.ang.databinding.FragmentOpenScreenBinding
import com.leon.ang.entity.vo.OpenBlindBoxInfoVO
import com.leon.ang.entity.vo.OpenScreenVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.base.BaseFragment
import com.leon.ang.util.IntentUtil
import com.leon.ang.util.LiveDataBus
import com.leon.ang.util.ShareUtil
import com.leon.ang.viewmodel.OpenScreenViewModel
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenScreenFragment : BaseFragment<FragmentOpenScreenBinding, OpenScreenViewModel>() {
    private lateinit var openScreenList: List<OpenScreenVO>
    /**
     * Index of the next entry to show. showOpenScreen reads it and then increments it, so it is
     * already 1 once the first entry is on screen, and the close handler treats index >= size as
     * every entry having been shown.
     */
    private var index = 0
    private var openScreenInfo: OpenScreenVO? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_screen
    }

    override fun getViewModel(): Class<OpenScreenViewModel> {
        return OpenScreenViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView() {
        //开启观察者模式.更新vm数据到view
        binding?.setViewModel(mModel)
        //初始化列表
        val list = arguments?.getString("list")
        val type = object : TypeToken<List<OpenScreenVO>>() {}.type
        // The string is the JSON written by newInstance. showOpenScreen reads
        // openScreenList[index] straight after this, so an empty list makes it throw.
        openScreenList = Gson().fromJson(list, type)
        showOpenScreen()
        //初始化动画
        initAnimation()
        //点击跳转
        binding?.imgOpenScreen?.setOnClickListener {
            IntentUtil.intentDispatch(
                openScreenInfo?.linkType,
                openScreenInfo?.linkUrl,
                "click_open_screen",
                activity,
                "open_screen_new_subscribe",
                openScreenInfo?.id,
                openScreenInfo?.materialSource,
                openScreenInfo?.materialId,
                openScreenInfo?.materialName
            )

            //如果不是盲盒再关闭页面
            if (openScreenInfo?.linkType == 7) {
                return@setOnClickListener
            }
            LiveDataBus.with("open_screen_close").postValue(false)
        }
        //点击分享
        binding?.btnShare?.setOnClickListener {
            mModel?.animationVisible?.value = false
            // The share panel is shown before the content check, so when there are no share texts
            // the panel stays visible without a new shareContent value.
            mModel?.shareVisible?.value = true
            //初始化分享页面
            val shareContents = AppDataInfoManager.getOpenScreenShareContents()
            val contents = shareContents.toMutableList()
            if (contents.isEmpty()) {
                Log.i(TAG, "分享文案数据为空")
                return@setOnClickListener
            }
            //设置分享文案
            val position = Random.nextInt(contents.size)
            mModel?.shareContent?.value = contents[position]
        }
        //分享到whatsapp
        binding?.imgWhatsapp?.setOnClickListener {
            share("Whatsapp")
        }
        //分享到telegram
        binding?.imgTelegram?.setOnClickListener {
            share("Telegram")
        }
        //分享到facebook
        binding?.imgFacebook?.setOnClickListener {
            share("Facebook")
        }
        //下一个
        binding?.imgClose?.setOnClickListener {
            // Example with 3 entries: after initView, entry 0 is shown and index is 1. Two closes
            // show entries 1 and 2 and leave index at 3, and a third close posts true instead of
            // showing another entry.
            if (index >= openScreenList.size) {
                LiveDataBus.with("open_screen_close").postValue(true)
                return@setOnClickListener
            }
            showOpenScreen()
        }
    }

    /**
     * 分享成功
     */
    private fun shareSuccess() {
        // Turns on the reward-text swap in the update listener; nothing in this class sets it back
        // to false.
        isShareSuccess = true
        mModel?.shareVisible?.value = false
        mModel?.closeVisible?.value = false
        mModel?.animationVisible?.value = true
        mModel?.btnShareVisible?.value = false
        // Replaces whatever animation lav holds. Because it plays once, its end reaches
        // onAnimationEnd, which opens the entry's link and posts false.
        binding?.lav?.setAnimation("blind_animation_open.json")
        //进度条动画不重复播放
        binding?.lav?.repeatCount = 0
        //开始加载进度条动画
        binding?.lav?.playAnimation()
        // Uses the companion's channel, which share set before the share app was launched.
        mModel?.getBlindData(channel)
    }

    /**
     * 展示开屏界面
     */
    private fun showOpenScreen() {
        //构造开屏页面
        openScreenInfo = openScreenList[index]
        //上送日志
        mModel?.uploadShowOpenScreen(openScreenInfo)
        //展示下一个
        index++
        //修改内容
        mModel?.animationVisible?.value = false
        // Every flag is reset first, and the branch below then turns on only the view that fits
        // this entry's type.
        mModel?.imgOpenScreenVisible?.value = false
        mModel?.shareVisible?.value = false
        mModel?.closeVisible?.value = true
        mModel?.btnShareVisible?.value = true
        //如果不是盲盒
        if (openScreenInfo?.linkType != 7) {
            mModel?.imgOpenScreenVisible?.value = true
            mModel?.imgOpenScreenUrl?.value = openScreenInfo?.imgUrl
        } else {
            //动画页面显示
            mModel?.animationVisible?.value = true
            //修改活动内容
            mModel?.rewardTitle?.value = openScreenInfo?.openScreenTitle
            mModel?.rewardContent?.value = openScreenInfo?.openScreenContent
            //修改文案
            mModel?.shareValue?.value = openScreenInfo?.openScreenButton
        }
    }

    /**
     * 开启动画
     */
    private fun initAnimation() {
        binding?.lav?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Fires when any animation played on lav ends, not only the opening animation
                // started by shareSuccess.
                IntentUtil.startWebActivity("banner", url = openScreenInfo?.linkUrl)
                LiveDataBus.with("open_screen_close").postValue(false)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        binding?.lav?.addAnimatorUpdateListener {
            //监听进度条位置
            val value = it.animatedValue as Float
            // Runs once, from the halfway point of the animation on, and only after a successful
            // share: the reward text is swapped on the first frame after blindBoxData has arrived.
            if (value >= 0.5f && isUpdate.not() && isShareSuccess) {
                //更新文案
                val blindBoxData: OpenBlindBoxInfoVO? = mModel?.blindBoxData?.value
                // The data may not have arrived by the halfway frame. Later frames keep checking,
                // and if the data never arrives the text is never swapped.
                if (blindBoxData != null) {
                    isUpdate = true
                    mModel?.rewardTitle?.value = context?.getString(R.string.share_lucky)
                    //加载实际的金额
                    mModel?.rewardContent?.value = context?.getString(
                        R.string.blind_box_reward, blindBoxData.blindBoxBonus
                    )

                }
            }
        }
    }

    /**
     * Both flags belong to the fragment instance and are only ever set to true, so the reward text
     * is swapped at most once per instance.
     */
    private var isShareSuccess = false
    private var isUpdate = false

    /**
     * 分享到指定渠道
     */
    private fun share(shareChannel: String) = lifecycleScope.launch(Dispatchers.Main) {
        // Stored in the companion, so the value outlives this fragment and is read later by
        // onResume and shareSuccess.
        channel = shareChannel
        // Holds the current animation in place while the share app is in front.
        binding?.lav?.pauseAnimation()
        withContext(Dispatchers.IO) {
            val content = ShareUtil.getShareContent(
                context, channel, mModel?.shareContent?.value
            )
            // A channel name other than these three matches no branch, so nothing is shared.
            when (channel) {
                "Whatsapp" -> {
                    ShareUtil.shareToWhatsapp(context, shareLauncher, content)
                }

                "Telegram" -> {

                    ShareUtil.shareToTelegram(context, shareLauncher, content)
                }

                "Facebook" -> {

                    ShareUtil.shareToFacebook(context, shareLauncher, content)
                }
            }
        }
    }


    /**
     * 分享结果回调
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.i(TAG, "是否分享成功" + result.resultCode)
            // Only RESULT_OK counts as success here; the Telegram case is handled in onResume.
            if (result.resultCode == Activity.RESULT_OK) {
                shareSuccess()
            }
        }

    /**
     * 进入新页面的时候，赋值
     */
    fun newInstance(openScreenList: List<OpenScreenVO>): OpenScreenFragment {
        // Called on an existing instance but returns a separate new fragment. The list is stored
        // as JSON under "list", the key initView reads back.
        val openScreenFragment = OpenScreenFragment()
        val arguments = Bundle()
        arguments.putString("list", Gson().toJson(openScreenList))
        openScreenFragment.arguments = arguments
        return openScreenFragment
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.lav?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // A Telegram share counts as a success on the next resume, whatever result the launcher
        // got. The channel is cleared after shareSuccess has reported it, so later resumes don't
        // repeat it.
        if ("Telegram" == channel) {
            shareSuccess()
            channel = ""
        }
    }

    companion object {
        private const val TAG = "OpenScreenFragment"
        /**
         * Shared by every instance of this fragment. It is null until the first share and is set
         * to an empty string after a Telegram share has been reported.
         */
        private var channel: String? = null
    }
}
