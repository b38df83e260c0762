/*
 * Shows three swipeable server lists (premium, game and free) in a ViewPager with tabs, each page
 * a RecyclerView fed by LiveData from ProxyServersViewModel; tapping a row passes the chosen
 * server back to the view model. initView asks the view model for server data, reads the starting
 * tab from the "proxy_index" extra, builds the pages and starts an ad load, while initData wires
 * the observers that push each list into its adapter. Non-VIP users get a banner or native ad in
 * adViewContainer, chosen by a configured type, and that ad is paused, resumed and destroyed with
 * the activity lifecycle. On Android R and newer the screen draws edge to edge and pads itself
 * from window insets.
 */
package com.leon.ang.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.thinkingdata.analytics.TDAnalytics
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.leon.ang.R
import com.leon.ang.admob.AdMobConfig
import com.leon.ang.admob.NativeAdManager
import com.leon.ang.databinding.ActivityProxyVipServersBinding
import com.leon.ang.databinding.LayoutNativeAdBinding
import com.leon.ang.databinding.ServerViewPagerLayoutBinding
import com.leon.ang.entity.bean.ProxyServerBean
import com.leon.ang.entity.vo.GameInfoVO
import com.leon.ang.manager.AppDataInfoManager
import com.leon.ang.ui.adapter.GameServersViewAdapter
import com.leon.ang.ui.adapter.ProxyVipServersPagerAdapter
import com.leon.ang.ui.adapter.ProxyVipServersViewAdapter
import com.leon.ang.ui.base.BaseActivity
import com.leon.ang.util.CacheUtil
import com.leon.ang.util.DialogUtils
import com.leon.ang.util.UIUtil
import com.leon.ang.viewmodel.ProxyServersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class ProxyVipServersActivity : BaseActivity<ActivityProxyVipServersBinding, ProxyServersViewModel>() {

    /**
     * Adapters stay null until initTabLayout creates them, so the safe calls in the observers skip
     * any list that arrives earlier.
     */
    private var freeAdapter: ProxyVipServersViewAdapter? = null
    private var vipAdapter: ProxyVipServersViewAdapter? = null
    private var gameAdapter: GameServersViewAdapter? = null

    /**
     * Three bindings inflated from the same page layout, one per ViewPager page; lateinit, so
     * reading one before initTabLayout throws.
     */
    private lateinit var vipServerBinding: ServerViewPagerLayoutBinding
    private lateinit var freeServerBinding: ServerViewPagerLayoutBinding
    private lateinit var gameBinding: ServerViewPagerLayoutBinding

    internal val TAG = "ProxyVipServersActivity"

    /**
     * Compared against AppDataInfoManager.getProxyAdType(); any type other than these two values
     * loads no ad at all.
     */
    private var BANNER_AD = 0
    private val NATIVE_AD = 1

    /**
     * Kept so the lifecycle callbacks can pause, resume and destroy the banner.
     */
    private var adView: AdView? = null
    /**
     * The native ad now on screen; it is destroyed when a newer one replaces it or when the
     * activity is destroyed.
     */
    private var proxyNativeAd: NativeAd? = null
    /**
     * Anchored adaptive banners take their width in dp: for example 1080 px at density 2.75 gives
     * 392.7, truncated to 392. On R and newer the current window bounds are used, which also
     * reflect split-screen size.
     */
    private fun getAdSize(): AdSize {
        val displayMetrics = resources.displayMetrics
        val adWidthPixels = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }

        val adWidth = (adWidthPixels / displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * index must be set before initTabLayout, because the pager's starting page is read from it
     * there.
     */
    override fun initView() {
        binding?.setViewModel(mModel)
        mModel?.toolbarTitle?.value = getString(R.string.vpn_servers)
        binding?.toolbarLayout?.backButton?.setOnClickListener {
            finish()
        }
        mModel?.loadServerInfo()

        // A missing extra opens tab 0; otherwise the string is parsed as a decimal tab index, in
        // the order premium 0, game 1, free 2.
        val key = intent.getStringExtra("proxy_index")?.toInt() ?: 0
        index = key

        initTabLayout()
        loadAd()
        TDAnalytics.track("proxy_service")
    }

    override fun initData() {
        // The non-null assertions mean the view model must never post a null list.
        mModel?.freeServerList?.observe(this) {
            freeAdapter?.setData(it!!)
        }
        mModel?.vipServerList?.observe(this) {
            vipAdapter?.setData(it!!)
        }
        // The same server list is attached to every game entry, so all games offer identical
        // servers; when gameInfoList holds an empty list the update is dropped and no guide is
        // shown.
        mModel?.gameServerList?.observe(this) { list ->
            if (mModel?.gameInfoList?.value?.isEmpty() == true) {
                return@observe
            }

            mModel?.gameInfoList?.value?.forEach {
                it.proxyServer = list
            }
            gameAdapter?.setData(mModel?.gameInfoList?.value!!)
            // Runs after every game update, but the guide itself only appears once.
            showGameGuide()
        }
        // Lets the view model close the screen by posting true; false is ignored.
        mModel?.finishActivity?.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Starting page of the ViewPager, set from the intent extra in initView.
     */
    var  index  = 0

    @SuppressLint("MissingInflatedId")
    private fun initTabLayout() {
        // Titles are matched to pages by position, so this order must stay the same as the order
        // of tabViewList below.
        val groups = arrayOf(getString(R.string.premium_server),getString(R.string.game_server),getString(R.string.free_server))

        val tabViewList: MutableList<View> = ArrayList()

        val inflater = LayoutInflater.from(this)
        vipServerBinding = DataBindingUtil.inflate(
            inflater, R.layout.server_view_pager_layout, null, false
        )
        freeServerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.server_view_pager_layout,
            null,
            false
        )
        gameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.server_view_pager_layout,
            null,
            false
        )

        tabViewList.add(vipServerBinding.root)
        tabViewList.add(gameBinding.root)
        tabViewList.add(freeServerBinding.root)

        binding?.viewPager?.adapter = ProxyVipServersPagerAdapter(groups, tabViewList)
        // The current item is set before the tabs are linked, so the tab layout opens with that
        // tab selected.
        binding?.viewPager?.currentItem = index
        // With autoRefresh false, the tabs are not rebuilt when the pager adapter later reports
        // data changes.
        binding?.serverTabLayout?.setupWithViewPager(binding?.viewPager,false)
        binding?.viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val jsonData = JSONObject()
                // Sends the numeric page position (0 to 2), not the tab title.
                jsonData.put("proxyTabName",position)
                TDAnalytics.track("click_proxy_service_tab",jsonData)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })



        // Each RecyclerView needs its own LayoutManager; RecyclerView throws if one instance is
        // attached to two views.
        val layoutManager1 = LinearLayoutManager(this)
        val layoutManager2 = LinearLayoutManager(this)
        val layoutManager3 = LinearLayoutManager(this)
        freeAdapter = ProxyVipServersViewAdapter()
        gameAdapter = GameServersViewAdapter()
        vipAdapter = ProxyVipServersViewAdapter()
        vipServerBinding.recyclerView.layoutManager = layoutManager1
        vipServerBinding.recyclerView.adapter = vipAdapter
        gameBinding.recyclerView.layoutManager = layoutManager2
        gameBinding.recyclerView.adapter = gameAdapter
        freeServerBinding.recyclerView.layoutManager = layoutManager3
        freeServerBinding.recyclerView.adapter = freeAdapter
        // Free and premium rows both forward only the bean; the view model handles the selection.
        freeAdapter?.setOnItemClickListener(object : ProxyVipServersViewAdapter.OnItemClickListener {
            override fun selectServer(bean: ProxyServerBean?) {
                mModel?.selectServer(bean)
            }

        })

        vipAdapter?.setOnItemClickListener(object : ProxyVipServersViewAdapter.OnItemClickListener{
            override fun selectServer(bean: ProxyServerBean?) {
                mModel?.selectServer(bean)
            }

        })

        gameAdapter?.setOnItemClickListener(object : GameServersViewAdapter.OnItemClickListener{
            // Tapping a game only expands its row in the adapter; a server is chosen through
            // selectServer below.
            override fun chooseGame(dataVo: GameInfoVO?) {
                gameAdapter?.expandItem(dataVo)
            }

            // Game rows also pass the game and a VIP flag so the view model can tell which game
            // and tier the server was picked for.
            override fun selectServer(bean: ProxyServerBean?, gameInfo: GameInfoVO,isVip:Boolean) {
                mModel?.selectServer(bean,gameInfo,isVip)
            }

        })

    }


    private fun loadAd() {
        // Users flagged as VIP in the cache see no ads on this screen.
        if (CacheUtil.getBool("is_vip", false)) {
            return
        }
        val proxyAdType = AppDataInfoManager.getProxyAdType()
        if (proxyAdType == BANNER_AD) {
            loadBannerAd()
        } else if (proxyAdType == NATIVE_AD) {
            loadNativeAd()
        }
    }

    private fun loadBannerAd() {
        // The AdView is built here but only attached to the container in onAdLoaded, so nothing is
        // shown if loading fails.
        adView = AdView(this).apply {
            adUnitId = AdMobConfig.PROXY_BANNER_ID
            setAdSize(getAdSize())
        }
        val bannerRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
            .build()
        adView!!.loadAd(bannerRequest)
        adView!!.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.i(TAG, "Banner-->onAdFailedToLoad--->$loadAdError")

            }

            override fun onAdLoaded() {
                Log.i(TAG, "Banner-->onAdLoaded--->")
                // A load that finishes after the activity is destroyed must not touch its views.
                if (!isDestroyed) {
                    // Clearing first keeps at most one ad in the container.
                    binding?.adViewContainer?.removeAllViews()
                    binding?.adViewContainer?.addView(adView)
                }
            }

        }
    }

    private fun loadNativeAd(): Job {
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        return lifecycleScope.launch(Dispatchers.IO) {
            NativeAdManager.loadAd(
                this@ProxyVipServersActivity,
                AdMobConfig.PROXY_NATIVE_ID,
                "proxy",
                object : NativeAdManager.OnAdLoadedListener {
                    override fun onLoaded(nativeAd: NativeAd, type: String) {
                        Log.i(TAG, "Native-->onLoaded--->")
                        // Only "proxy" results are handled here; a late result after destruction
                        // is destroyed right away so it is not held.
                        if (type == "proxy" && !isDestroyed) {
                            // Show the ad.
                            val unifiedAdBinding = LayoutNativeAdBinding.inflate(layoutInflater)
                            populateNativeAdView(nativeAd, unifiedAdBinding)
                            binding?.adViewContainer?.removeAllViews()
                            binding?.adViewContainer?.addView(unifiedAdBinding.root)
                            // The old ad is destroyed only after the new one is on screen, so the
                            // container never shows a destroyed ad.
                            proxyNativeAd?.destroy()
                            proxyNativeAd = nativeAd
                        } else if (type == "proxy") {
                            nativeAd.destroy()
                        }
                    }

                }
            )
        }
    }


    @SuppressLint("SetTextI18n")
    internal fun populateNativeAdView(nativeAd: NativeAd, unifiedAdBinding: LayoutNativeAdBinding) {
        val nativeAdView = unifiedAdBinding.root

        nativeAdView.headlineView = unifiedAdBinding.headline
        nativeAdView.bodyView = unifiedAdBinding.body
        nativeAdView.callToActionView = unifiedAdBinding.callToAction
        nativeAdView.iconView = unifiedAdBinding.appIcon
        nativeAdView.starRatingView = unifiedAdBinding.stars
        unifiedAdBinding.headline.text = nativeAd.headline

        if (nativeAd.body == null) {
            unifiedAdBinding.body.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.body.visibility = View.VISIBLE
            unifiedAdBinding.body.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            unifiedAdBinding.callToAction.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.callToAction.visibility = View.VISIBLE
            unifiedAdBinding.callToAction.text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            unifiedAdBinding.appIcon.visibility = View.GONE
        } else {
            unifiedAdBinding.appIcon.setImageDrawable(nativeAd.icon?.drawable)
            unifiedAdBinding.appIcon.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            unifiedAdBinding.stars.visibility = View.INVISIBLE
        } else {
            unifiedAdBinding.stars.rating = nativeAd.starRating!!.toFloat()
            unifiedAdBinding.stars.visibility = View.VISIBLE
        }

        // Called last so the SDK sees the registered asset views and the filled-in content.
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun showGameGuide() {
        // Defaults to true, so on a fresh install the guide shows the first time a non-empty game
        // list arrives, and the flag is then cleared.
        val first = CacheUtil.getBool("first_show_game", true)
        if ((mModel?.gameInfoList?.value.isNullOrEmpty().not()) && (first == true)) {
            DialogUtils.showGameGuideDialog(this)
            CacheUtil.set("first_show_game", false)
        }
    }


    override fun getViewModel(): Class<ProxyServersViewModel> =
        ProxyServersViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_proxy_vip_servers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The layout must contain cl_root_server, or the non-null assertion throws here.
            val activityRoot = findViewById<View>(R.id.cl_root_server)!!
            activityRoot.let {
                WindowCompat.setDecorFitsSystemWindows(window, false)
                // Keep the toolbar below the status bar and the content above the navigation bar.
                ViewCompat.setOnApplyWindowInsetsListener(it) { _, windowInsets ->
                    UIUtil.addBarHeight(
                        binding?.toolbarLayout?.toolbar,
                        windowInsets,
                    )
                    // Bottom padding equals the navigation bar height, so the lists end above it.
                    it.setPadding(
                        it.paddingLeft,
                        it.paddingTop,
                        it.paddingRight,
                        windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                    )
                    // Returning the insets without consuming them lets child views receive them
                    // too.
                    windowInsets
                }
            }
        }

    }

    override fun onDestroy() {
        // Ads are released before super.onDestroy, and proxyNativeAd is cleared so a late callback
        // cannot destroy it a second time.
        adView?.destroy()
        proxyNativeAd?.destroy()
        proxyNativeAd = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        adView?.pause()
        // Closes any dialog from DialogUtils, such as the game guide, when the screen goes to the
        // background.
        DialogUtils.cancelDialog()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }


}
