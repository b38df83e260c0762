/*
 * Supplies Data Binding adapters that push bound values onto views: the progress of watching ads,
 * server flags, names, signal bars and tags, image sources, activity status and times, and
 * ConstraintLayout tweaks. The generated binding code calls each adapter every time its bound
 * expression changes, so a property an adapter skips in a given branch keeps whatever an earlier
 * call left on that view. Several adapters read shared state at bind time from
 * LeonApplication.instance and AppDataInfoManager (watchAdBonus, resourceUrl). Flag images come
 * from a bundled drawable named flag_<lowercased region code> when one exists, and otherwise from
 * a remote PNG under resourceUrl loaded with Glide.
 */
package com.leon.ang.util

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputLayout
import com.leon.ang.LeonApplication
import com.leon.ang.R
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.ActivityBaseInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.component.GradientColorTextView

import java.util.Locale

import kotlin.jvm.JvmStatic

object BindViewUtil {
    @JvmStatic
    @BindingAdapter("watchAdCount")
    fun adProcess(view: ProgressBar, watchAdCount: Int) {
        // Fixed steps: count 0 sets 16, 1 sets 51, 2 sets 86 and 3 resets to 0; any other count
        // leaves the current progress untouched.
        when (watchAdCount) {
            0 -> {
                view.progress = 16
            }
            1 -> {
                view.progress = 51
            }
            2 -> {
                view.progress = 86
            }
            3 -> {
                view.progress = 0
            }
            else -> {
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["adProcessRiceNum", "watchAdCount"], requireAll = true)
    fun adProcessRice(view: View, adProcessRiceNum: Int, watchAdCount: Int) {
        // Each marker view carries its own index in adProcessRiceNum. With watchAdCount 1, marker
        // 0 gets the done background while markers 1 and 2 get undone, because the equal and
        // greater branches set the same drawable.
        when {
            adProcessRiceNum < watchAdCount -> {
                view.setBackgroundResource(R.drawable.bg_ad_process_rice_done)
            }
            adProcessRiceNum == watchAdCount -> {
                view.setBackgroundResource(R.drawable.bg_ad_process_rice_undone)
            }
            else -> {
                view.setBackgroundResource(R.drawable.bg_ad_process_rice_undone)
            }
        }

        // Runs after the comparison and overrides it: from count 3 upward every marker shows done
        // at half alpha. No branch here sets alpha back to 1.
        if (watchAdCount >= 3) {
            view.setBackgroundResource(R.drawable.bg_ad_process_rice_done)
            view.alpha = .5f
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["adProcessNum", "watchAdCount"], requireAll = true)
    fun adProcessValue(view: TextView, adProcessNum: Int, watchAdCount: Int) {
        // If the icon can't be loaded, checkNotNull throws IllegalStateException and the empty
        // catch absorbs it, so the view keeps whatever was set before the throw.
        try {
            when {
                // A passed step only gains the background and top icon, and its text is not
                // changed here.
                adProcessNum < watchAdCount -> {
                    view.setBackgroundResource(R.drawable.bg_ad_process_done_value)

                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getAdProcessDrawable(),
                        null,
                        null
                    )
                }
                adProcessNum == watchAdCount -> {
                    view.setBackgroundResource(R.drawable.bg_ad_process_done_value)
                    // The hint is formatted with the bonus value read at bind time, so a later
                    // change to watchAdBonus shows up only after a rebind.
                    view.text = LeonApplication.instance.getString(
                        R.string.reward_time_hint,
                        AppDataInfoManager.watchAdBonus
                    )
                    view.setTextColor(Color.WHITE)
                }
                else -> {
                    view.setBackgroundResource(R.drawable.bg_ad_process_undone_value)
                    view.text = LeonApplication.instance.getString(
                        R.string.reward_time_hint,
                        AppDataInfoManager.watchAdBonus
                    )
                    view.setTextColor(Color.parseColor("#CFCFCF"))
                }
            }

            // Once all ads are watched, every label drops its text, shows the icon and fades to
            // half alpha, whatever the comparison above chose.
            if (watchAdCount >= 3) {
                view.text = ""
                view.setCompoundDrawablesWithIntrinsicBounds(null, getAdProcessDrawable(), null, null)
                view.alpha = .5f
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * checkNotNull turns a null from getDrawable into an IllegalStateException carrying the given
     * message.
     */
    private fun getAdProcessDrawable(): Drawable {
        return checkNotNull(LeonApplication.instance.getDrawable(R.drawable.icon_scorpion)) { "Drawable not found" }
    }

    @JvmStatic
    @BindingAdapter("bannerMarginTop")
    fun bannerMarginTop(view: View, isShowBottomAd: Boolean) {
        // The cast requires the view's parent to be a ConstraintLayout, and any other parent
        // throws ClassCastException.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        if (isShowBottomAd) {
            params.topMargin =
                LeonApplication.instance.resources.getDimensionPixelSize(R.dimen.dp_30)
        } else {
            params.topMargin =
                LeonApplication.instance.resources.getDimensionPixelSize(R.dimen.dp_50)
        }

        // Assigning layoutParams back makes the view request a new layout, which changing the
        // margin field alone would not do.
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("bindBg")
    fun bindBg(view: View?, drawable: Drawable?) {
        view?.background = drawable
    }

    @JvmStatic
    @BindingAdapter("bindCircleSrc")
    fun bindCircleSrc(view: ImageView, url: String?) {
        // circleCropTransform crops the loaded image to a circle before it reaches the view.
        Glide.with(view.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(view)
    }

    /**
     * With requireAll = false, a missing attribute arrives as the Int default 0.
     */
    @JvmStatic
    @BindingAdapter(value = ["startColor", "endColor"], requireAll = false)
    fun bindColor(view: GradientColorTextView?, startColor: Int, endColor: Int) {
        view?.setColor(startColor, endColor)
    }

    @JvmStatic
    @BindingAdapter("bindErrorTxt")
    fun bindErrorTxt(view: TextInputLayout?, txt: String?) {
        view?.error = txt
    }

    @JvmStatic
    @BindingAdapter("bindLeftDrawable")
    fun bindLeftDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // The dp_4 padding is applied on every call, even when the drawable is null.
        view.compoundDrawablePadding = getLeftDrawablePadding()
    }

    private fun getLeftDrawablePadding(): Int {
        return LeonApplication.instance.resources.getDimensionPixelSize(R.dimen.dp_4)
    }

    @JvmStatic
    @BindingAdapter("bindProxy")
    fun bindProxy(view: ImageView, bean: ProxyServerBean?) {
        // isEmpty covers a null bean, a null code and an empty code, and each of these clears the
        // image.
        if (TextUtils.isEmpty(bean?.regionCode)) {
            view.setImageDrawable(null)
            return
        }
        // For regionCode "US" this looks up a drawable named "flag_us"; getIdentifier returns 0
        // when the app bundles none.
        val identifier =
            view.context.resources.getIdentifier(
                "flag_${
                    bean?.regionCode?.lowercase(
                        Locale.ROOT
                    )
                }",
                "drawable",
                view.context.packageName
            )
        if (identifier > 0) {
            view.setImageDrawable(view.context.resources.getDrawable(identifier))
        } else {
            // The fallback URL is resourceUrl followed directly by "flag_us.png", so resourceUrl
            // must already end with its own separator.
            Glide.with(view.context)
                .load(
                    String.format(
                        "%sflag_%s.png",
                        AppDataInfoManager.resourceUrl,
                        bean?.regionCode?.lowercase(Locale.ROOT)
                    )
                ).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter("bindServerName")
    fun bindServerName(view: TextView, bean: ProxyServerBean?) {
        // Comparing with true also handles a null bean, which falls through and sets null text.
        if (bean?.isShowGameInfo == true) {
            view.text = bean.gameName
        } else {
            view.text = bean?.serverName
        }
    }

    /* num: 信号的格数 */
    @JvmStatic
    @BindingAdapter(value = ["num", "bean"], requireAll = false)
    fun bindServerSignal(view: View, num: Int, bean: ProxyServerBean?) {

        // A stored signal of 0 is replaced by a default from serverType: types 0 and 2 give 3,
        // type 1 gives 5, and other types keep 0. The bean must be non-null, because a null bean
        // yields null here and the !! below then throws.
        val signal: Int? =
            if (bean?.signal == 0) {
                when (bean.serverType) {
                    0 -> 3
                    2 -> 3
                    1 -> 5

                    else -> {
                        bean.signal
                    }
                }

            } else {
                bean?.signal
            }

        //等于为填充色
        if (num <= signal!!) {
            // Bar num is filled when it is at or below the signal. With signal 3, bars 1 to 3 get
            // the filled color and bar 4 gets the background color; a missing num arrives as 0 and
            // so is always filled.
            view.setBackgroundColor(view.context.resources.getColor(R.color.colorGameServerTagText))
        } else {
            view.setBackgroundColor(view.context.resources.getColor(R.color.colorGameServerTagBg))
        }

    }

    @JvmStatic
    @BindingAdapter("bindServerTag")
    fun bindServerTag(view: TextView, bean: ProxyServerBean?) {
        // The view is shown by default; an empty tag on a type 1 server hides it.
        view.visibility = View.VISIBLE
        // Only type 1 servers use the categorized tags; every other type, and a null bean, get the
        // free-server colors below.
        if (bean?.serverType == 1) {
            // serverTag is read without a null check, so on this path it is treated as non-null.
            if (bean.serverTag.isEmpty()) {
                view.visibility = View.GONE
            } else {
                // Unknown tags are shown verbatim with the "other" color pair.
                when (bean.serverTag) {
                    "game" -> {
                        view.text = view.context.getString(R.string.server_tag_game)
                        view.setBackgroundColor(view.context.resources.getColor(R.color.colorGameServerTagBg))
                        view.setTextColor(view.context.resources.getColor(R.color.colorGameServerTagText))
                    }
                    "streaming" -> {
                        view.text = view.context.getString(R.string.server_tag_streaming)
                        view.setBackgroundColor(view.context.resources.getColor(R.color.colorVideoServerTagBg))
                        view.setTextColor(view.context.resources.getColor(R.color.colorVideoServerTagText))
                    }
                    else -> {
                        view.text = bean.serverTag
                        view.setBackgroundColor(view.context.resources.getColor(R.color.colorOtherServerTagBg))
                        view.setTextColor(view.context.resources.getColor(R.color.colorOtherServerTagText))
                    }
                }
            }
        } else {
            // An empty or missing tag falls back to the free_server string.
            if (TextUtils.isEmpty(bean?.serverTag)) {
                view.text = view.context.getString(R.string.free_server)
            } else {
                view.text = bean?.serverTag
            }
            view.setBackgroundColor(view.context.resources.getColor(R.color.colorFreeServerTagBg))
            view.setTextColor(view.context.resources.getColor(R.color.colorFreeServerTagText))
        }
    }

    @JvmStatic
    @BindingAdapter("bindSrc")
    fun bindSrc(view: ImageView, drawable: Drawable?) {
        // The four bindSrc overloads share one attribute, and Data Binding picks one by the
        // compile-time type of the bound expression.
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    @BindingAdapter("bindSrc")
    fun bindSrc(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("bindSrc")
    fun bindSrc(view: ImageView, url: String?) {
        // Passing the application context ties the Glide request to the application's lifecycle
        // rather than to the hosting screen's.
        Glide.with(view.context.applicationContext)
            .load(url)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("bindSrc")
    fun bindSrc(view: ImageView, bean: ProxyServerBean?) {
        // Game info takes precedence and loads gameIcon; otherwise the same flag lookup as
        // bindProxy runs.
        if (bean?.isShowGameInfo == true) {
            Glide.with(view.context)
                .load(bean.gameIcon)
                .into(view)
        } else {
            if (TextUtils.isEmpty(bean?.regionCode)) {
                view.setImageDrawable(null)
                return
            }
            val identifier =
                view.context.resources.getIdentifier(
                    "flag_${
                        bean?.regionCode?.lowercase(
                            Locale.ROOT
                        )
                    }",
                    "drawable",
                    view.context.packageName
                )
            if (identifier > 0) {
                view.setImageDrawable(view.context.resources.getDrawable(identifier))
            } else {
                Glide.with(view.context)
                    .load(
                        String.format(
                            "%sflag_%s.png",
                            AppDataInfoManager.resourceUrl,
                            bean?.regionCode?.lowercase(Locale.ROOT)
                        )
                    ).into(view)
            }
        }

    }

    @JvmStatic
    @BindingAdapter("bindState")
    fun bindState(view: TextView, bean: ActivityBaseInfoVO) {
        val currentTimeMillis = System.currentTimeMillis()
        // The active window is half-open. With effectTime 1000 and expireTime 2000, time 1999
        // shows in_progress and time 2000 shows in_coming; times before the start also show
        // in_coming. The state is set only at bind time and does not follow the clock afterwards.
        if ((currentTimeMillis >= bean.effectTime) && (currentTimeMillis < bean.expireTime)) {
            view.text = view.context.getText(R.string.in_progress)
            view.setBackgroundResource(R.drawable.bg_in_progress)
            view.setTextColor(inProgressColor)
        } else {
            view.text = view.context.getText(R.string.in_coming)
            view.setBackgroundResource(R.drawable.bg_in_coming)
            view.setTextColor(inComingColor)
        }
    }

    /**
     * Both colors are parsed once, when the object is initialized.
     */
    private val inProgressColor = Color.parseColor("#028C62")

    private val inComingColor = Color.parseColor("#FF7D00")

    @JvmStatic
    @BindingAdapter("bindTime")
    fun bindTime(view: TextView, bean: ActivityBaseInfoVO) {
        val startTime = TimeUtil.formatTimes(bean.effectTime)
        val endTime = TimeUtil.formatTimes(bean.expireTime)
        // The formatted start and end fill the first and second arguments of activity_time.
        view.text = view.context.getString(R.string.activity_time, startTime, endTime)
    }

    /**
     * Binds the standard attribute name so that a bound Float can set verticalBias; the parent
     * must be a ConstraintLayout, as in bannerMarginTop.
     */
    @JvmStatic
    @BindingAdapter("layout_constraintVertical_bias")
    fun setLayoutConstraintVerticalBias(view: View, bias: Float) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            verticalBias = bias
        }.let {
            // Assigning layoutParams back is what makes the new bias take effect in layout.
            view.layoutParams = it
        }
    }
}
