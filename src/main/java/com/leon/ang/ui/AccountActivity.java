/*
 * An account screen that shows the user ID, sign-in state, VIP tier, expiry and bound device
 * count. It observes login and VIP LiveData from a MainViewModel obtained through the application,
 * so values posted elsewhere or from background work redraw it. onResume requests fresh VIP info
 * each time. The device arrow either toggles a sign-in entry or opens DeviceActivity, and it
 * reloads the device count when that screen returns RESULT_OK. Signing out runs on a background
 * executor: it logs out, logs in again with the cached device token and posts the result.
 */
package com.leon.ang.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.leon.ang.LeonApplication;
import com.leon.ang.R;
import com.leon.ang.core.constant.SubscriptionPortal;
import com.leon.ang.core.constant.VipType;
import com.leon.ang.core.exception.LeonClientException;
import com.leon.ang.databinding.ActivityAccountBinding;
import com.leon.ang.entity.dto.UserLogoutDTO;
import com.leon.ang.entity.vo.UserLoginInfoVO;
import com.leon.ang.entity.vo.UserVipInfoVO;
import com.leon.ang.util.CacheUtil;
import com.leon.ang.util.LocaleUtil;
import com.leon.ang.util.LoginUtil;
import com.leon.ang.util.ShareUtil;
import com.leon.ang.util.ToastUtil;
import com.leon.ang.util.http.HttpUtil;
import com.leon.ang.viewmodel.MainViewModel;
import com.leon.ang.viewmodel.SubscribeViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountActivity extends BaseActivity {

    public static String LOG_TAG = "AccountActivity";

    private ActivityAccountBinding binding;
    /**
     * True while the sign-in entry under the device row is shown; it only toggles for user types 3
     * and 1.
     */
    private boolean deviceExpanded = false;
    private SubscribeViewModel subscribeViewModel;
    private MainViewModel mainViewModel;
    
    private ActivityResultLauncher deviceLauncher;

    /**
     * The result launcher is registered in the constructor because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    public AccountActivity() {
        // 注册 ActivityResultLauncher
        deviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK triggers a reload of the device count; a cancelled result
                    // leaves the shown count as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadDeviceInfo();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both view models come from a provider keyed on the application instance, so these
        // instances are shared with other screens instead of being scoped to this activity.
        subscribeViewModel = new ViewModelProvider(LeonApplication.getInstance()).get(SubscribeViewModel.class);
        mainViewModel = new ViewModelProvider(LeonApplication.getInstance()).get(MainViewModel.class);

        // Observers follow this activity's lifecycle, and every emission redraws its section; both
        // refresh methods ignore null values.
        mainViewModel.getUserLoginInfo().observe(this, (userLoginInfoVO) -> refreshUserInfoUI(userLoginInfoVO));
        mainViewModel.getUserVipInfo().observe(this, (userVipInfoVO) -> refreshUserVipInfoUI(userVipInfoVO));

        binding.titleBar.tvTitle.setText(R.string.account_page_title);
        binding.titleBar.ivBack.setOnClickListener(v -> finish());
        // Shares the text "ID:<userId> <device token>", which requires login info to be loaded
        // when the button is tapped.
        binding.btnShareId.setOnClickListener(v -> ShareUtil.share(this, "ID:" + mainViewModel.getUserLoginInfo().getValue().getUserId() + " " + CacheUtil.getString("device_token")));

        binding.ivDeviceArrow.setOnClickListener(v -> deviceArrowClick());

        binding.tvSignInForDevices.setColor(getResources().getColor(R.color.menuUpgradeStartColor), getResources().getColor(R.color.menuUpgradeEndColor));
        binding.tvSignInForDevices.setOnClickListener(v -> startActivity(new Intent(AccountActivity.this, LoginActivity.class)));

        binding.tvSignOut.setOnClickListener(v -> signOut());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes VIP info on every resume, not just on creation, so the observer redraws once
        // the new data arrives.
        mainViewModel.refreshUserVipInfo();
    }

    private void deviceArrowClick() {
        // User types 3 and 1 get a local expand/collapse toggle, types 0 and 2 open
        // DeviceActivity, and any other type does nothing.
        if (mainViewModel.getUserLoginInfo().getValue().getUserType() == 3
                || mainViewModel.getUserLoginInfo().getValue().getUserType() == 1
        ) {
            // 未登录账号时展开或收起登录入口
            if (deviceExpanded) {
                deviceExpanded = false;
                binding.ivDeviceArrow.setBackground(getDrawable(R.drawable.icon_right));
                binding.tvSignInForDevices.setVisibility(View.GONE);
            } else {
                deviceExpanded = true;
                binding.ivDeviceArrow.setBackground(getDrawable(R.drawable.icon_down));
                binding.tvSignInForDevices.setVisibility(View.VISIBLE);
            }
        } else if (mainViewModel.getUserLoginInfo().getValue().getUserType() == 0
                || mainViewModel.getUserLoginInfo().getValue().getUserType() == 2) {
            Intent intent = new Intent(this, DeviceActivity.class);
            // ifLimit is true once the bound count has reached or passed the maximum: 3 of 3 gives
            // true, 2 of 3 gives false.
            intent.putExtra("ifLimit", mainViewModel.getUserVipInfo().getValue().getBindDeviceNum() >= mainViewModel.getUserVipInfo().getValue().getBindDeviceMax());
            deviceLauncher.launch(intent);
        }

    }

    private void loadDeviceInfo() {
        LeonApplication.getInstance().executeAsync(() -> {
            try {
                UserVipInfoVO userVipInfoVO = LoginUtil.fetchUserVipInfo(AccountActivity.this);
                // The count is written on the UI thread as "bound/max", for example "2/5".
                runOnUiThread(() -> binding.tvDeviceCount.setText(String.format("%d/%d", userVipInfoVO.getBindDeviceNum(), userVipInfoVO.getBindDeviceMax())));
            } catch (LeonClientException e) {
                ToastUtil.showToast(AccountActivity.this, e.getMsg(AccountActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void refreshUserInfoUI(UserLoginInfoVO userLoginInfoVO) {
        // Nothing is changed when no login info is available.
        if (userLoginInfoVO == null) return;
        binding.tvUserId.setText(String.valueOf(userLoginInfoVO.getUserId()));
        // Types 3 and 1 show the signed-out state: tapping the user block opens LoginActivity, the
        // sign-in label and tip are shown and sign out is hidden. Other types outside both
        // branches leave the views untouched.
        if (userLoginInfoVO.getUserType() == 3
                || userLoginInfoVO.getUserType() == 1) {
            binding.layoutUserInfo.setOnClickListener(v -> startActivity(new Intent(AccountActivity.this, LoginActivity.class)));
            binding.tvEmail.setText(R.string.sign_in);
            binding.tvSignInTip.setVisibility(View.VISIBLE);
            binding.tvSignOut.setVisibility(View.GONE);
        } else if (userLoginInfoVO.getUserType() == 0
                || userLoginInfoVO.getUserType() == 2) {
            // For signed-in types 0 and 2, the login click handler is removed and the email
            // replaces the sign-in label.
            binding.layoutUserInfo.setOnClickListener(null);
            binding.tvEmail.setText(userLoginInfoVO.getEmail());
            binding.tvSignInTip.setVisibility(View.GONE);
            binding.tvSignOut.setVisibility(View.VISIBLE);
        }
    }

    private void refreshUserVipInfoUI(UserVipInfoVO userVipInfoVO) {
        if (userVipInfoVO == null) return;
        // Types 0 and 4 start from the free layout: an upgrade button, no expiry line, a fixed
        // "1/1" device count and no device arrow. Type 4 then overrides the avatar, crown, label
        // and expiry line.
        if (userVipInfoVO.getVipType() == 0
                ||
                userVipInfoVO.getVipType() == 4
        ) {
            binding.ivAccountHead.setBackground(getDrawable(R.drawable.icon_account_head));
            binding.ivCrown.setBackground(getDrawable(R.drawable.icon_crown));
            binding.tvVipType.setText(R.string.free_user);
            binding.tvUpgrade.setText(R.string.upgrade);
            binding.tvUpgrade.setOnClickListener(v -> startActivity(new Intent(AccountActivity.this, WebViewActivity.class)));
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            binding.tvExpireTime.setVisibility(View.GONE);
            binding.tvDeviceCount.setText("1/1");
            binding.ivDeviceArrow.setVisibility(View.GONE);

            if (userVipInfoVO.getVipType() == 4) {
                binding.ivAccountHead.setBackground(getDrawable(R.drawable.icon_account_head_vip));
                binding.ivCrown.setBackground(getDrawable(R.drawable.icon_crown_purple));
                binding.tvVipType.setText(R.string.premium_user);
                // Days since expiry use integer division plus one: an expiry 36 hours ago gives
                // 36/24 = 1, plus 1 = 2, and an expiry 1 hour ago gives 1.
                long diffDays = (System.currentTimeMillis() - userVipInfoVO.getExpireTime()) / 1000 / 3600 / 24 + 1;
                binding.tvExpireTime.setText(String.format(getString(R.string.lost_premium_for_x_days), diffDays));
                binding.tvExpireTime.setVisibility(View.VISIBLE);
            }
        } else if (userVipInfoVO.getVipType() == 1) {
            binding.ivAccountHead.setBackground(getDrawable(R.drawable.icon_account_head_vip));
            binding.ivCrown.setBackground(getDrawable(R.drawable.icon_crown_purple));
            binding.tvVipType.setText(R.string.premium_user);
            binding.tvUpgrade.setText(R.string.upgrade);
            binding.tvUpgrade.setOnClickListener(v -> startActivity(new Intent(AccountActivity.this, WebViewActivity.class)));
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            // The date pattern comes from LocaleUtil, but formatting uses the English locale, so
            // any month or day names come out in English.
            SimpleDateFormat format = new SimpleDateFormat(LocaleUtil.getDatePattern(), Locale.ENGLISH);
            String expireAt = format.format(new Date(userVipInfoVO.getExpireTime()));
            binding.tvExpireTime.setText(getString(R.string.ends_at) + " " + expireAt);
            binding.tvExpireTime.setVisibility(View.VISIBLE);
            binding.tvDeviceCount.setText(String.format("%d/%d", userVipInfoVO.getBindDeviceNum(), userVipInfoVO.getBindDeviceMax()));
            binding.ivDeviceArrow.setVisibility(View.VISIBLE);
        } else if (VipType.isPaidVip(userVipInfoVO.getVipType())) {
            binding.ivAccountHead.setBackground(getDrawable(R.drawable.icon_account_head_vip));
            binding.ivCrown.setBackground(getDrawable(R.drawable.icon_crown_purple));
            binding.tvVipType.setText(R.string.premium_user);
            binding.tvUpgrade.setVisibility(View.GONE);
            binding.tvExpireTime.setVisibility(View.GONE);
            binding.tvDeviceCount.setText(String.format("%d/%d", userVipInfoVO.getBindDeviceNum(), userVipInfoVO.getBindDeviceMax()));
            binding.ivDeviceArrow.setVisibility(View.VISIBLE);
        } else if (userVipInfoVO.getVipType() == 5) {
            binding.ivAccountHead.setBackground(getDrawable(R.drawable.icon_account_head_vip));
            binding.ivCrown.setBackground(getDrawable(R.drawable.icon_crown_purple));
            binding.tvVipType.setText(R.string.premium_user);
            binding.tvUpgrade.setText(R.string.renew);
            // Type 5 offers renewal through SubscribeViewModel with the account-renew portal in
            // place of upgrade.
            binding.tvUpgrade.setOnClickListener(v -> subscribeViewModel.renewProduct(this, SubscriptionPortal.ACCOUNT_RENEW.getPortal()));
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat(LocaleUtil.getDatePattern(), Locale.ENGLISH);
            String expireAt = format.format(new Date(userVipInfoVO.getExpireTime()));
            binding.tvExpireTime.setText(getString(R.string.ends_at) + " " + expireAt);
            binding.tvExpireTime.setVisibility(View.VISIBLE);
            binding.tvDeviceCount.setText(String.format("%d/%d", userVipInfoVO.getBindDeviceNum(), userVipInfoVO.getBindDeviceMax()));
            binding.ivDeviceArrow.setVisibility(View.VISIBLE);
        }
    }

    private void signOut() {
        // Off the main thread, this logs out with the device token, logs in again with that same
        // token, posts the new login info so every observer redraws, then refreshes VIP info.
        // postValue is used because this code is not on the main thread.
        LeonApplication.getInstance().executeAsync(() -> {
            try {
                HttpUtil.logout(AccountActivity.this, new UserLogoutDTO(CacheUtil.getString("device_token")));
                UserLoginInfoVO userLoginInfoVO = LoginUtil.loginWithDeviceToken(AccountActivity.this, CacheUtil.getString("device_token"));
                mainViewModel.getUserLoginInfo().postValue(userLoginInfoVO);
                mainViewModel.refreshUserVipInfo();
            } catch (LeonClientException e) {
                // Client errors show a toast with the exception's localized message; other
                // exceptions are only printed.
                ToastUtil.showToast(AccountActivity.this, e.getMsg(AccountActivity.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
