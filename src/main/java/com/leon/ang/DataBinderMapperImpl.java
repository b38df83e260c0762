/*
 * Turns an inflated layout root into its binding object, and converts between tag strings, layout
 * ids and bindable-property ids. getDataBinder maps a resource layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small constant and checks the root view's tag against the
 * expected "layout/<name>_0" string. It then either hands the view to a two-argument binding
 * constructor, or collects child views and included bindings with MapperSupport.mapBindings and
 * wires them into a three-or-more-argument constructor. getLayoutId reads InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies names one further mapper. The
 * static initializers fill every table, and the methods here only read them.
 */
package com.leon.ang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperSupport;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.leon.ang.databinding.ActivityAboutBindingImpl;
import com.leon.ang.databinding.ActivityCenterBindingImpl;
import com.leon.ang.databinding.ActivityDeviceBindingImpl;
import com.leon.ang.databinding.ActivityFaqBindingImpl;
import com.leon.ang.databinding.ActivityFeedbackBindingImpl;
import com.leon.ang.databinding.ActivityFilterBindingImpl;
import com.leon.ang.databinding.ActivityLanguageBindingImpl;
import com.leon.ang.databinding.ActivityLogcatBindingImpl;
import com.leon.ang.databinding.ActivityLoginBindingImpl;
import com.leon.ang.databinding.ActivityMainBindingImpl;
import com.leon.ang.databinding.ActivityProxyVipServersBindingImpl;
import com.leon.ang.databinding.ActivityResetPwdBindingImpl;
import com.leon.ang.databinding.ActivityStartBindingImpl;
import com.leon.ang.databinding.ActivityWebviewBindingImpl;
import com.leon.ang.databinding.DialogDoubleButtonBindingImpl;
import com.leon.ang.databinding.DialogGameGuideBindingImpl;
import com.leon.ang.databinding.DialogScoreBindingImpl;
import com.leon.ang.databinding.DialogSingleButtonBindingImpl;
import com.leon.ang.databinding.FragmentConnectFeedbackBindingImpl;
import com.leon.ang.databinding.FragmentHomeBindingImpl;
import com.leon.ang.databinding.FragmentMineBindingImpl;
import com.leon.ang.databinding.FragmentNativeAdBindingImpl;
import com.leon.ang.databinding.FragmentNetworkLimitBindingImpl;
import com.leon.ang.databinding.FragmentOpenScreenBindingImpl;
import com.leon.ang.databinding.FragmentTimeDurationLimitBindingImpl;
import com.leon.ang.databinding.FragmentToastBindingImpl;
import com.leon.ang.databinding.FragmentUserGuideFirstBindingImpl;
import com.leon.ang.databinding.FragmentUserGuideOldBindingImpl;
import com.leon.ang.databinding.FragmentVersionUpdateBindingImpl;
import com.leon.ang.databinding.FragmentWebBindingImpl;
import com.leon.ang.databinding.ItemAppInfoBindingImpl;
import com.leon.ang.databinding.ItemBannerBindingImpl;
import com.leon.ang.databinding.ItemCenterBindingImpl;
import com.leon.ang.databinding.ItemDeviceBindingImpl;
import com.leon.ang.databinding.ItemFaqBindingImpl;
import com.leon.ang.databinding.ItemGameChildBindingImpl;
import com.leon.ang.databinding.ItemLanguageBindingImpl;
import com.leon.ang.databinding.ItemMineBannerBindingImpl;
import com.leon.ang.databinding.ItemProxyGameBindingImpl;
import com.leon.ang.databinding.ItemRecyclerProxyServerBindingImpl;
import com.leon.ang.databinding.ItemUpdateContentBindingImpl;
import com.leon.ang.databinding.LayoutAdProcessBinding;
import com.leon.ang.databinding.LayoutAdProcessBindingImpl;
import com.leon.ang.databinding.LayoutTabBubbleBinding;
import com.leon.ang.databinding.LayoutTabBubbleBindingImpl;
import com.leon.ang.databinding.MaskLayoutBindingImpl;
import com.leon.ang.databinding.MenuLayoutBindingImpl;
import com.leon.ang.databinding.ServerSignalLayoutBinding;
import com.leon.ang.databinding.ServerSignalLayoutBindingImpl;
import com.leon.ang.databinding.ServerViewPagerLayoutBindingImpl;
import com.leon.ang.databinding.ToolbarLayoutBinding;
import com.leon.ang.databinding.ToolbarLayoutBindingImpl;
import com.leon.ang.ui.component.BubbleLayout;
import com.leon.ang.ui.component.GradientColorTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one query of the DataBinderMapper base type for this package's layouts.
 * The class holds no instance fields, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run from 1 to 49 without gaps. 0 stays unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYCENTER = 2;

  private static final int LAYOUT_ACTIVITYDEVICE = 3;

  private static final int LAYOUT_ACTIVITYFAQ = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFILTER = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 7;

  private static final int LAYOUT_ACTIVITYLOGCAT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPROXYVIPSERVERS = 11;

  private static final int LAYOUT_ACTIVITYRESETPWD = 12;

  private static final int LAYOUT_ACTIVITYSTART = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_DIALOGCANCELSUBSCRIBE = 15;

  private static final int LAYOUT_DIALOGDOUBLEBUTTON = 16;

  private static final int LAYOUT_DIALOGGAMEGUIDE = 17;

  private static final int LAYOUT_DIALOGSCORE = 18;

  private static final int LAYOUT_DIALOGSINGLEBUTTON = 19;

  private static final int LAYOUT_FRAGMENTCONNECTFEEDBACK = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTNATIVEAD = 23;

  private static final int LAYOUT_FRAGMENTNETWORKLIMIT = 24;

  private static final int LAYOUT_FRAGMENTOPENSCREEN = 25;

  private static final int LAYOUT_FRAGMENTTIMEDURATIONLIMIT = 26;

  private static final int LAYOUT_FRAGMENTTOAST = 27;

  private static final int LAYOUT_FRAGMENTUSERGUIDEFIRST = 28;

  private static final int LAYOUT_FRAGMENTUSERGUIDEOLD = 29;

  private static final int LAYOUT_FRAGMENTVERSIONUPDATE = 30;

  private static final int LAYOUT_FRAGMENTWEB = 31;

  private static final int LAYOUT_ITEMAPPINFO = 32;

  private static final int LAYOUT_ITEMBANNER = 33;

  private static final int LAYOUT_ITEMCENTER = 34;

  private static final int LAYOUT_ITEMDEVICE = 35;

  private static final int LAYOUT_ITEMFAQ = 36;

  private static final int LAYOUT_ITEMGAMECHILD = 37;

  private static final int LAYOUT_ITEMLANGUAGE = 38;

  private static final int LAYOUT_ITEMMINEBANNER = 39;

  private static final int LAYOUT_ITEMPROXYGAME = 40;

  private static final int LAYOUT_ITEMRECYCLERPROXYSERVER = 41;

  private static final int LAYOUT_ITEMUPDATECONTENT = 42;

  private static final int LAYOUT_LAYOUTADPROCESS = 43;

  private static final int LAYOUT_LAYOUTTABBUBBLE = 44;

  private static final int LAYOUT_MASKLAYOUT = 45;

  private static final int LAYOUT_MENULAYOUT = 46;

  private static final int LAYOUT_SERVERSIGNALLAYOUT = 47;

  private static final int LAYOUT_SERVERVIEWPAGERLAYOUT = 48;

  private static final int LAYOUT_TOOLBARLAYOUT = 49;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 49 equals
   * the number of put calls in the static block. The field is public and static, so one table is
   * shared by every instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // A layout needs four things to bind: an entry here, a constant above, a case in the switch
    // and a tag entry in InnerLayoutIdLookup. Without the entry here, getDataBinder returns null
    // for that layout before it ever looks at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center, LAYOUT_ACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logcat, LAYOUT_ACTIVITYLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proxy_vip_servers, LAYOUT_ACTIVITYPROXYVIPSERVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_subscribe, LAYOUT_DIALOGCANCELSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_button, LAYOUT_DIALOGDOUBLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_guide, LAYOUT_DIALOGGAMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score, LAYOUT_DIALOGSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_button, LAYOUT_DIALOGSINGLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_feedback, LAYOUT_FRAGMENTCONNECTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native_ad, LAYOUT_FRAGMENTNATIVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_limit, LAYOUT_FRAGMENTNETWORKLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_screen, LAYOUT_FRAGMENTOPENSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_duration_limit, LAYOUT_FRAGMENTTIMEDURATIONLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toast, LAYOUT_FRAGMENTTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide_first, LAYOUT_FRAGMENTUSERGUIDEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_guide_old, LAYOUT_FRAGMENTUSERGUIDEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_update, LAYOUT_FRAGMENTVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_info, LAYOUT_ITEMAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center, LAYOUT_ITEMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_child, LAYOUT_ITEMGAMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_banner, LAYOUT_ITEMMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_proxy_game, LAYOUT_ITEMPROXYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_proxy_server, LAYOUT_ITEMRECYCLERPROXYSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_update_content, LAYOUT_ITEMUPDATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_process, LAYOUT_LAYOUTADPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_bubble, LAYOUT_LAYOUTTABBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mask_layout, LAYOUT_MASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_signal_layout, LAYOUT_SERVERSIGNALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_view_pager_layout, LAYOUT_SERVERVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
  }

  /**
   * For a layout in the table, this returns a fully wired binding or throws; for a layout outside
   * it, it returns null. Example: R.layout.item_faq looks up to 36, the root tag must equal
   * "layout/item_faq_0", and a three-slot array then supplies the answer and question text views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so an unregistered layout skips
    // the whole block and falls to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of ours. A null tag on a known layout
      // is therefore a RuntimeException, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the string literal against the tag with equals, so a tag that is not a
      // String simply fails the test. It then reaches the IllegalArgumentException, whose message
      // shows the received tag through string concatenation.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // A tag belonging to any other layout, even a valid one from this table, fails this
          // comparison and throws.
          if ("layout/activity_about_0".equals(tag)) {
            // The view-first, component-second constructor does all of this layout's wiring
            // itself. No slot array is built in this method for it.
            return new ActivityAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTER: {
          if ("layout/activity_center_0".equals(tag)) {
            // Three slots: 0 is the root ConstraintLayout, 1 the included toolbar binding and 2
            // the RecyclerView. The count passed is one more than the highest slot read, and the
            // constructor takes the slots in the order 0, 2, 1.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, ActivityCenterBindingImpl.sIncludes, ActivityCenterBindingImpl.sViewsWithIds);
            ActivityCenterBindingImpl binding = new ActivityCenterBindingImpl(component, view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (ToolbarLayoutBinding) bindings[1]);
            // Assigning -1L sets all 64 bits of the long flag field at once. This happens before
            // any tag is cleared and before invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // The root's tag is cleared only after mapBindings has run over the tree and the tag
            // check above has passed.
            binding.mainLayout.setTag(null);
            // Slot 1 comes back from mapBindings as a binding object rather than a View, which is
            // why it is cast to ToolbarLayoutBinding. Here it is registered as contained in its
            // parent.
            MapperSupport.setContainedBinding(binding, binding.toolbarLayout);
            MapperSupport.setRootTag(binding, view);
            // invalidateAll is the last step, after the fields, the contained binding and the root
            // tag are all in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new ActivityDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            // Seven slots, 0 to 6. The constructor takes slots 6, 0, 3, 1 and 2, where slot 2 is
            // the included toolbar binding and slot 1 the ProgressBar. Slots 4 and 5 are cast into
            // locals, and that cast still checks their types.
            Object[] bindings = MapperSupport.mapBindings(component, view, 7, ActivityFilterBindingImpl.sIncludes, ActivityFilterBindingImpl.sViewsWithIds);
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            ActivityFilterBindingImpl binding = new ActivityFilterBindingImpl(component, view, (RecyclerView) bindings[6], (ConstraintLayout) bindings[0], (EditText) bindings[3], (ProgressBar) bindings[1], (ToolbarLayoutBinding) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.waitingBar.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbarBinding);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            // Four slots: the root LinearLayout at 0, the included toolbar binding at 1, a plain
            // View at 2 and the RecyclerView at 3.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, ActivityLanguageBindingImpl.sIncludes, ActivityLanguageBindingImpl.sViewsWithIds);
            ActivityLanguageBindingImpl binding = new ActivityLanguageBindingImpl(component, view, (LinearLayout) bindings[0], (RecyclerView) bindings[3], (View) bindings[2], (ToolbarLayoutBinding) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbarBinding);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGCAT: {
          if ("layout/activity_logcat_0".equals(tag)) {
            // No include table is passed and no setContainedBinding follows. The four view slots
            // go to the constructor in the order 1, 0, 2, 3: progress bar, root RelativeLayout,
            // ScrollView and TextView.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, ActivityLogcatBindingImpl.sViewsWithIds);
            ActivityLogcatBindingImpl binding = new ActivityLogcatBindingImpl(component, view, (ProgressBar) bindings[1], (RelativeLayout) bindings[0], (ScrollView) bindings[2], (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Twelve slots, 0 to 11. Slot 8 is the included toolbar binding, slots 1 and 3 are the
            // two TextInputLayouts, and slots 2 and 4 their edit texts. The text views at 11 and
            // 10 are the last two constructor arguments.
            Object[] bindings = MapperSupport.mapBindings(component, view, 12, ActivityLoginBindingImpl.sIncludes, ActivityLoginBindingImpl.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            ActivityLoginBindingImpl binding = new ActivityLoginBindingImpl(component, view, (Button) bindings[5], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (TextInputLayout) bindings[1], (TextInputLayout) bindings[3], (ToolbarLayoutBinding) bindings[8], (TextView) bindings[11], (TextView) bindings[10]);
            binding.mDirtyFlags = -1L;
            // Eight views have their tags cleared one by one. The toolbar is registered after them
            // and before setRootTag.
            binding.loginButton.setTag(null);
            binding.rootLayout.setTag(null);
            binding.emailInput.setTag(null);
            binding.passwordInput.setTag(null);
            binding.googleLoginButton.setTag(null);
            binding.loadingLayout.setTag(null);
            binding.emailLayout.setTag(null);
            binding.passwordLayout.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbarLayout);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Seventeen slots, 0 to 16. The included tab-bubble binding sits in slot 9 and is cast
            // to LayoutTabBubbleBinding, and the RadioGroup at slot 2 holds the four RadioButtons
            // at slots 3 to 6.
            Object[] bindings = MapperSupport.mapBindings(component, view, 17, ActivityMainBindingImpl.sIncludes, ActivityMainBindingImpl.sViewsWithIds);
            ImageView imageView15 = (ImageView) bindings[15];
            TextView textView16 = (TextView) bindings[16];
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, (FrameLayout) bindings[14], (LayoutTabBubbleBinding) bindings[9], (ConstraintLayout) bindings[0], (LinearLayout) bindings[7], (FrameLayout) bindings[10], (RadioButton) bindings[3], (RadioButton) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[2], (Group) bindings[8], (View) bindings[11], (View) bindings[1], (View) bindings[12], (View) bindings[13]);
            binding.mDirtyFlags = -1L;
            // Here the contained binding is registered before the tags are cleared, the reverse of
            // the activity_center case. Both orders end with setRootTag followed by invalidateAll.
            MapperSupport.setContainedBinding(binding, binding.layoutTabBubble);
            binding.clRootMain.setTag(null);
            binding.layoutFeedbackPass.setTag(null);
            binding.rbHome.setTag(null);
            binding.tvMine.setTag(null);
            binding.tvTopic.setTag(null);
            binding.tvVip.setTag(null);
            binding.rgTab.setTag(null);
            binding.vgMask.setTag(null);
            binding.formLayout.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROXYVIPSERVERS: {
          if ("layout/activity_proxy_vip_servers_0".equals(tag)) {
            // Five slots. The toolbar binding at slot 1 is passed fourth, after the TabLayout at
            // slot 2, and the ViewPager at slot 3 comes last.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, ActivityProxyVipServersBindingImpl.sIncludes, ActivityProxyVipServersBindingImpl.sViewsWithIds);
            ActivityProxyVipServersBindingImpl binding = new ActivityProxyVipServersBindingImpl(component, view, (FrameLayout) bindings[4], (ConstraintLayout) bindings[0], (TabLayout) bindings[2], (ToolbarLayoutBinding) bindings[1], (ViewPager) bindings[3]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbarLayout);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_proxy_vip_servers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            // Fourteen slots, 0 to 13. The toolbar binding is slot 8 and the Chronometer slot 4,
            // and slots 9 and 10 are type-checked into locals as an ImageView and a Guideline.
            Object[] bindings = MapperSupport.mapBindings(component, view, 14, ActivityResetPwdBindingImpl.sIncludes, ActivityResetPwdBindingImpl.sViewsWithIds);
            Guideline guideline10 = (Guideline) bindings[10];
            ImageView imageView9 = (ImageView) bindings[9];
            ActivityResetPwdBindingImpl binding = new ActivityResetPwdBindingImpl(component, view, (TextView) bindings[7], (TextView) bindings[5], (Chronometer) bindings[4], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[2], (TextInputEditText) bindings[12], (TextInputEditText) bindings[11], (TextInputLayout) bindings[1], (TextInputLayout) bindings[6], (TextInputLayout) bindings[3], (ToolbarLayoutBinding) bindings[8], (TextView) bindings[13]);
            binding.mDirtyFlags = -1L;
            binding.btnReset.setTag(null);
            binding.btnSendCode.setTag(null);
            binding.chronometer.setTag(null);
            binding.rootLayout.setTag(null);
            binding.etEmail.setTag(null);
            binding.emailLayout.setTag(null);
            binding.pwdLayout.setTag(null);
            binding.verifyCodeLayout.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbarLayout);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            // Twelve slots and no include table. Nine slots are cast into typed locals, so a
            // layout change that alters one of those view types fails here with
            // ClassCastException. The constructor receives slots 0, 10 and 11.
            Object[] bindings = MapperSupport.mapBindings(component, view, 12, null, ActivityStartBindingImpl.sViewsWithIds);
            ImageView imageView9 = (ImageView) bindings[9];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView1 = (TextView) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView8 = (TextView) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            ActivityStartBindingImpl binding = new ActivityStartBindingImpl(component, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[10], (ProgressBar) bindings[11]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            // Three slots. The toolbar binding in slot 1 is stored in the field named toolbar, and
            // that field is what setContainedBinding receives.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, ActivityWebviewBindingImpl.sIncludes, ActivityWebviewBindingImpl.sViewsWithIds);
            ActivityWebviewBindingImpl binding = new ActivityWebviewBindingImpl(component, view, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (ToolbarLayoutBinding) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            MapperSupport.setContainedBinding(binding, binding.toolbar);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOUBLEBUTTON: {
          if ("layout/dialog_double_button_0".equals(tag)) {
            // Five slots. The root LinearLayout is not a constructor argument, so its tag is
            // cleared through a cast of slot 0 rather than through a field.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, DialogDoubleButtonBindingImpl.sViewsWithIds);
            DialogDoubleButtonBindingImpl binding = new DialogDoubleButtonBindingImpl(component, view, (Button) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_double_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMEGUIDE: {
          if ("layout/dialog_game_guide_0".equals(tag)) {
            // Seven slots. Only the Button at slot 6 becomes a constructor argument; slots 1 to 5
            // are cast into locals, and slot 0 is cleared through a cast.
            Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, DialogGameGuideBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView5 = (ImageView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            DialogGameGuideBindingImpl binding = new DialogGameGuideBindingImpl(component, view, (Button) bindings[6]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_game_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCORE: {
          if ("layout/dialog_score_0".equals(tag)) {
            // Five slots. Slot 1 must be a GradientColorTextView and slot 4 a Button, while slots
            // 2 and 3 are type-checked into locals.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, DialogScoreBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            DialogScoreBindingImpl binding = new DialogScoreBindingImpl(component, view, (GradientColorTextView) bindings[1], (Button) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.scoreView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEBUTTON: {
          if ("layout/dialog_single_button_0".equals(tag)) {
            // Three slots: the root LinearLayout at 0 and two text views, which the constructor
            // takes in the order 2, 1.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, DialogSingleButtonBindingImpl.sViewsWithIds);
            DialogSingleButtonBindingImpl binding = new DialogSingleButtonBindingImpl(component, view, (TextView) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTFEEDBACK: {
          if ("layout/fragment_connect_feedback_0".equals(tag)) {
            // As with the other two-argument cases, no slot count or id table appears here.
            // Changes to this layout's views touch only its binding class.
            return new FragmentConnectFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVEAD: {
          if ("layout/fragment_native_ad_0".equals(tag)) {
            // Three slots. The CardView at 1 and the ImageView at 2 are passed in slot order, and
            // the root ConstraintLayout at 0 is cleared through a cast.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentNativeAdBindingImpl.sViewsWithIds);
            FragmentNativeAdBindingImpl binding = new FragmentNativeAdBindingImpl(component, view, (CardView) bindings[1], (ImageView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_native_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKLIMIT: {
          if ("layout/fragment_network_limit_0".equals(tag)) {
            // This case reads its id table from viewIdToIndex and writes the field dirtyFlags on
            // FragmentNetworkLimitBindingImpl. Any rename there must be matched in these lines.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, FragmentNetworkLimitBindingImpl.viewIdToIndex);
            // Six slots are used. The root LinearLayout at slot 0 is also passed as a field, so
            // its tag is cleared through binding.backdrop.
            FragmentNetworkLimitBindingImpl binding = new FragmentNetworkLimitBindingImpl(component, view, (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.backdrop.setTag(null);
            binding.subTitleView.setTag(null);
            binding.titleView.setTag(null);
            binding.leftButton.setTag(null);
            binding.rightButton.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_network_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENSCREEN: {
          if ("layout/fragment_open_screen_0".equals(tag)) {
            // Fifteen slots, 0 to 14. Slots 10 and 11 are type-checked into locals, and twelve
            // other slots go to the constructor.
            Object[] bindings = MapperSupport.mapBindings(component, view, 15, null, FragmentOpenScreenBindingImpl.viewIdToIndex);
            ImageView imageView10 = (ImageView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            // Arguments are in the constructor's own order. For example, slot 9 comes first, slot
            // 5 second, and slot 1 ninth.
            FragmentOpenScreenBindingImpl binding = new FragmentOpenScreenBindingImpl(component, view, (LottieAnimationView) bindings[9], (Button) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]);
            binding.dirtyFlags = -1L;
            binding.btnShare.setTag(null);
            binding.contentLayout.setTag(null);
            binding.shareLayout.setTag(null);
            binding.imgClose.setTag(null);
            // The root at slot 0 has no field of its own, so its tag is cleared through a cast,
            // placed among the field clears.
            binding.imgOpenScreen.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.rewardContentView.setTag(null);
            binding.rewardTitleView.setTag(null);
            binding.shareContentView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_open_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEDURATIONLIMIT: {
          if ("layout/fragment_time_duration_limit_0".equals(tag)) {
            // Eight slots. Slot 6 holds the included ad-process binding, cast to
            // LayoutAdProcessBinding and registered as contained right after the flags are set.
            // Two ConstraintLayouts at slots 0 and 1 have no fields, so they are cleared through
            // casts.
            Object[] bindings = MapperSupport.mapBindings(component, view, 8, FragmentTimeDurationLimitBindingImpl.sIncludes, FragmentTimeDurationLimitBindingImpl.sViewsWithIds);
            ImageView imageView7 = (ImageView) bindings[7];
            FragmentTimeDurationLimitBindingImpl binding = new FragmentTimeDurationLimitBindingImpl(component, view, (LayoutAdProcessBinding) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (GradientColorTextView) bindings[5], (TextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            MapperSupport.setContainedBinding(binding, binding.layoutAdProcess);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            binding.subTitleView.setTag(null);
            binding.titleView.setTag(null);
            binding.gradientTextView.setTag(null);
            binding.contentView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_time_duration_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOAST: {
          if ("layout/fragment_toast_0".equals(tag)) {
            // The two-argument constructor takes the view and component and builds the binding
            // without any slot array from this method.
            return new FragmentToastBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGUIDEFIRST: {
          if ("layout/fragment_user_guide_first_0".equals(tag)) {
            // Thirty-five slots, 0 to 34, the largest array in this mapper. The constructor takes
            // thirteen slots; the rest are cast into locals, which still checks each slot's type.
            Object[] bindings = MapperSupport.mapBindings(component, view, 35, null, FragmentUserGuideFirstBindingImpl.sViewsWithIds);
            TextView textView28 = (TextView) bindings[28];
            ImageView imageView10 = (ImageView) bindings[10];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView20 = (ImageView) bindings[20];
            ImageView imageView14 = (ImageView) bindings[14];
            ImageView imageView27 = (ImageView) bindings[27];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView30 = (ImageView) bindings[30];
            ImageView imageView32 = (ImageView) bindings[32];
            ImageView imageView34 = (ImageView) bindings[34];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView16 = (TextView) bindings[16];
            TextView textView25 = (TextView) bindings[25];
            TextView textView24 = (TextView) bindings[24];
            TextView textView15 = (TextView) bindings[15];
            ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
            ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
            FragmentUserGuideFirstBindingImpl binding = new FragmentUserGuideFirstBindingImpl(component, view, (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[0], (View) bindings[19], (View) bindings[12], (View) bindings[22], (View) bindings[26], (View) bindings[29], (View) bindings[31], (View) bindings[33]);
            binding.mDirtyFlags = -1L;
            // Of the thirteen fields, only the two buttons and the root have their tags cleared
            // here.
            binding.dismissButton.setTag(null);
            binding.nextButton.setTag(null);
            binding.rootLayout.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGUIDEOLD: {
          if ("layout/fragment_user_guide_old_0".equals(tag)) {
            // Built entirely by its two-argument constructor, as in the other cases of this shape.
            return new FragmentUserGuideOldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_user_guide_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONUPDATE: {
          if ("layout/fragment_version_update_0".equals(tag)) {
            // Six slots. The RecyclerView at 4, the gradient title at 1 and the text view at 5
            // reach the constructor, while slots 2 and 3 are type-checked into locals.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, FragmentVersionUpdateBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            FragmentVersionUpdateBindingImpl binding = new FragmentVersionUpdateBindingImpl(component, view, (RecyclerView) bindings[4], (GradientColorTextView) bindings[1], (TextView) bindings[5]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            // Two-argument construction again, so the view and component are the only inputs taken
            // from here.
            return new FragmentWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPINFO: {
          if ("layout/item_app_info_0".equals(tag)) {
            // Both optional tables are null here. Four slots hold the root ConstraintLayout, the
            // ImageView at 1, the name TextView at 2 and the SwitchCompat at 3.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, null);
            ItemAppInfoBindingImpl binding = new ItemAppInfoBindingImpl(component, view, (ImageView) bindings[1], (SwitchCompat) bindings[3], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.appIconView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.selectSwitch.setTag(null);
            binding.appNameView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            // Two slots: the root LinearLayout at 0 and the banner ImageView at 1, the only
            // constructor argument.
            Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, null);
            ItemBannerBindingImpl binding = new ItemBannerBindingImpl(component, view, (ImageView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.bannerImage.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTER: {
          if ("layout/item_center_0".equals(tag)) {
            // Two-argument construction: the constructor receives the view first and the component
            // second, the reverse of the multi-argument cases.
            return new ItemCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            // Six slots. Here the root RelativeLayout is a constructor argument held in
            // deviceLayout, so its tag is cleared through that field. Slot 5 goes to a typed
            // local.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, ItemDeviceBindingImpl.sViewsWithIds);
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            ItemDeviceBindingImpl binding = new ItemDeviceBindingImpl(component, view, (RelativeLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (GradientColorTextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.deviceLayout.setTag(null);
            binding.deviceNameView.setTag(null);
            binding.statusView.setTag(null);
            binding.hintView.setTag(null);
            binding.unbindButton.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            // Three slots. The answer text is slot 2 and the question text slot 1, passed in that
            // order.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, null);
            ItemFaqBindingImpl binding = new ItemFaqBindingImpl(component, view, (TextView) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.answerView.setTag(null);
            binding.questionView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMECHILD: {
          if ("layout/item_game_child_0".equals(tag)) {
            // Five slots, using both tables. Slot 3 is the included signal binding, cast to
            // ServerSignalLayoutBinding and registered as contained between the tag clears. Slot 4
            // is a plain View.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, ItemGameChildBindingImpl.sIncludes, ItemGameChildBindingImpl.sViewsWithIds);
            ItemGameChildBindingImpl binding = new ItemGameChildBindingImpl(component, view, (ImageView) bindings[1], (ServerSignalLayoutBinding) bindings[3], (TextView) bindings[2], (View) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.serverIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setContainedBinding(binding, binding.signalLayout);
            binding.serverNameView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_game_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            // Four slots with no tables. The root RelativeLayout is the rootLayout field, and the
            // constructor takes slots 0, 3, 2, 1.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, null);
            ItemLanguageBindingImpl binding = new ItemLanguageBindingImpl(component, view, (RelativeLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.selectIcon.setTag(null);
            binding.englishName.setTag(null);
            binding.homeLanguage.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBANNER: {
          if ("layout/item_mine_banner_0".equals(tag)) {
            // A single slot: the root itself is the ImageView, so bannerImage is slot 0. Its tag
            // is cleared before setRootTag links the binding to the view.
            Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
            ItemMineBannerBindingImpl binding = new ItemMineBannerBindingImpl(component, view, (ImageView) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.bannerImage.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROXYGAME: {
          if ("layout/item_proxy_game_0".equals(tag)) {
            // The tag check is the only validation this method does for this layout before
            // delegating to the two-argument constructor.
            return new ItemProxyGameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_proxy_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERPROXYSERVER: {
          if ("layout/item_recycler_proxy_server_0".equals(tag)) {
            // Six slots, with an include table but no id table. Slot 5 is the included signal
            // binding, the same binding type that item_game_child uses.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, ItemRecyclerProxyServerBindingImpl.sIncludes, null);
            ItemRecyclerProxyServerBindingImpl binding = new ItemRecyclerProxyServerBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ServerSignalLayoutBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            binding.checkIcon.setTag(null);
            binding.proxyIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setContainedBinding(binding, binding.signalLayout);
            binding.serverName.setTag(null);
            binding.serverTag.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recycler_proxy_server is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPDATECONTENT: {
          if ("layout/item_update_content_0".equals(tag)) {
            // A single slot whose root view is the TextView held in contentText.
            Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
            ItemUpdateContentBindingImpl binding = new ItemUpdateContentBindingImpl(component, view, (TextView) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.contentText.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_update_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADPROCESS: {
          if ("layout/layout_ad_process_0".equals(tag)) {
            // LayoutAdProcessBinding is also the type of the included slot in
            // fragment_time_duration_limit. Here, as a layout of its own, it is built by its
            // two-argument constructor.
            return new LayoutAdProcessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_ad_process is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABBUBBLE: {
          if ("layout/layout_tab_bubble_0".equals(tag)) {
            // Five slots. The root is a BubbleLayout, and slot 4 is type-checked into a local.
            // This layout's binding type is also the one cast from slot 9 of activity_main.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, LayoutTabBubbleBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
            LayoutTabBubbleBindingImpl binding = new LayoutTabBubbleBindingImpl(component, view, (BubbleLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            binding.bubbleLayout.setTag(null);
            binding.ivIcon.setTag(null);
            binding.tvContent.setTag(null);
            binding.tvTitle.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_tab_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_MASKLAYOUT: {
          if ("layout/mask_layout_0".equals(tag)) {
            // One slot: the root LinearLayout is both the layout field and the whole array.
            Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
            MaskLayoutBindingImpl binding = new MaskLayoutBindingImpl(component, view, (LinearLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MENULAYOUT: {
          if ("layout/menu_layout_0".equals(tag)) {
            // The tag must match before the two-argument constructor is reached; otherwise the
            // IllegalArgumentException below fires.
            return new MenuLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERSIGNALLAYOUT: {
          if ("layout/server_signal_layout_0".equals(tag)) {
            // Five slots: the root LinearLayout at 0 and four plain Views in slots 1 to 4, held as
            // signal1 to signal4.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, null);
            ServerSignalLayoutBindingImpl binding = new ServerSignalLayoutBindingImpl(component, view, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.signal1.setTag(null);
            binding.signal2.setTag(null);
            binding.signal3.setTag(null);
            binding.signal4.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for server_signal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVERVIEWPAGERLAYOUT: {
          if ("layout/server_view_pager_layout_0".equals(tag)) {
            // Two slots. The RecyclerView at 1 is the sole constructor argument, and the root
            // LinearLayout is cleared through a cast.
            Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, ServerViewPagerLayoutBindingImpl.sViewsWithIds);
            ServerViewPagerLayoutBindingImpl binding = new ServerViewPagerLayoutBindingImpl(component, view, (RecyclerView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for server_view_pager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            // Three slots: the root RelativeLayout at 0 (the toolbar field), the title text at 1
            // and an ImageView at 2, passed in the order 2, 0, 1. Several layouts above receive
            // this layout as an included ToolbarLayoutBinding.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ToolbarLayoutBindingImpl.sViewsWithIds);
            ToolbarLayoutBindingImpl binding = new ToolbarLayoutBindingImpl(component, view, (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            binding.toolbar.setTag(null);
            binding.titleText.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when its constant matches no case of the
    // switch.
    return null;
  }

  /**
   * Takes an array of views. A null or empty array gives null, as does an unknown layout id. A
   * known id with a null tag on views[0] throws, and every path that does not throw ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. A null tag gives 0 without a lookup, and an
   * unregistered string gives 0 because HashMap.get returns null. Example: "layout/mask_layout_0"
   * returns R.layout.mask_layout.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since returning a null Integer as an int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 11 gives null. Example:
   * 10 gives "toolbarTitle" and 0 gives "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call. Its element is a fresh DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. That class shares this one's simple name, so it is
   * written with its full package name.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property ids 0 to 11 to their names, with "_all" at 0 and the rest in
   * alphabetical order. The capacity of 12 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "currDevice");
      sKeys.put(3, "data");
      sKeys.put(4, "deviceName");
      sKeys.put(5, "drawable");
      sKeys.put(6, "isCrown");
      sKeys.put(7, "item");
      sKeys.put(8, "lastLoginTime");
      sKeys.put(9, "model");
      sKeys.put(10, "toolbarTitle");
      sKeys.put(11, "watchAdCount");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key is the exact string a switch case compares
   * against, and each value is the R.layout id. The 49 entries cover the same layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // A key spelled differently from its case literal would make getLayoutId return 0 for that
      // layout while getDataBinder still accepts the correct tag, so the two spellings must stay
      // equal.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_center_0", R.layout.activity_center);
      sKeys.put("layout/activity_device_0", R.layout.activity_device);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_logcat_0", R.layout.activity_logcat);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_proxy_vip_servers_0", R.layout.activity_proxy_vip_servers);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_cancel_subscribe_0", R.layout.dialog_cancel_subscribe);
      sKeys.put("layout/dialog_double_button_0", R.layout.dialog_double_button);
      sKeys.put("layout/dialog_game_guide_0", R.layout.dialog_game_guide);
      sKeys.put("layout/dialog_score_0", R.layout.dialog_score);
      sKeys.put("layout/dialog_single_button_0", R.layout.dialog_single_button);
      sKeys.put("layout/fragment_connect_feedback_0", R.layout.fragment_connect_feedback);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_native_ad_0", R.layout.fragment_native_ad);
      sKeys.put("layout/fragment_network_limit_0", R.layout.fragment_network_limit);
      sKeys.put("layout/fragment_open_screen_0", R.layout.fragment_open_screen);
      sKeys.put("layout/fragment_time_duration_limit_0", R.layout.fragment_time_duration_limit);
      sKeys.put("layout/fragment_toast_0", R.layout.fragment_toast);
      sKeys.put("layout/fragment_user_guide_first_0", R.layout.fragment_user_guide_first);
      sKeys.put("layout/fragment_user_guide_old_0", R.layout.fragment_user_guide_old);
      sKeys.put("layout/fragment_version_update_0", R.layout.fragment_version_update);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/item_app_info_0", R.layout.item_app_info);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_center_0", R.layout.item_center);
      sKeys.put("layout/item_device_0", R.layout.item_device);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_game_child_0", R.layout.item_game_child);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_mine_banner_0", R.layout.item_mine_banner);
      sKeys.put("layout/item_proxy_game_0", R.layout.item_proxy_game);
      sKeys.put("layout/item_recycler_proxy_server_0", R.layout.item_recycler_proxy_server);
      sKeys.put("layout/item_update_content_0", R.layout.item_update_content);
      sKeys.put("layout/layout_ad_process_0", R.layout.layout_ad_process);
      sKeys.put("layout/layout_tab_bubble_0", R.layout.layout_tab_bubble);
      sKeys.put("layout/mask_layout_0", R.layout.mask_layout);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/server_signal_layout_0", R.layout.server_signal_layout);
      sKeys.put("layout/server_view_pager_layout_0", R.layout.server_view_pager_layout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
    }
  }
}
