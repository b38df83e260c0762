/*
 * Bundles fifteen HomeFragment state callbacks into one Kotlin Function1 class, with the
 * constructor index fixing which handler every invoke call reaches. Each case casts the incoming
 * value to the type its handler takes and returns that handler's result, so one instance must be
 * paired with a source that emits exactly that type.
 */
package com.leon.ang.ui.fragment;

import com.leon.ang.core.constant.LimitTypeEnum;
import com.leon.ang.core.constant.RunningStateEnum;
import com.leon.ang.entity.bean.LoginBean;
import com.leon.ang.entity.bean.LoginInvalidBean;
import com.leon.ang.entity.bean.ProxyServerBean;
import com.leon.ang.entity.vo.UserLoginInfoVO;
import com.leon.ang.entity.vo.UserVipInfoVO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentFunction implements Function1 {
    public final int caseIndex;
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            // Cases 0 and 6 both accept a UserVipInfoVO but call different handlers, so swapping
            // their indexes compiles and runs yet changes behavior.
            case 0:
                return HomeFragment.onVipInfoChanged(fragment, (UserVipInfoVO) obj);
            case 1:
                return HomeFragment.onRunningStateChanged(fragment, (RunningStateEnum) obj);
            case 2:
                return HomeFragment.onLimitTypeChanged(fragment, (LimitTypeEnum) obj);
            // Cases 3 and 7 share the ProxyServerBean type as well, with 7 applying the selected
            // server rather than reacting to a type change.
            case 3:
                return HomeFragment.onServerTypeChanged(fragment, (ProxyServerBean) obj);
            // Cases 4 and 13 both take an Integer; a null value passes the cast and reaches the
            // handler as null.
            case 4:
                return HomeFragment.onWatchAdTextChanged(fragment, (Integer) obj);
            case 5:
                return HomeFragment.onLoginChanged(fragment, (LoginBean) obj);
            case 6:
                return HomeFragment.onVipInfoUpdated(fragment, (UserVipInfoVO) obj);
            case 7:
                return HomeFragment.applySelectedServer(fragment, (ProxyServerBean) obj);
            case 8:
                return HomeFragment.onBannerListChanged(fragment, (List) obj);
            case 9:
                return HomeFragment.onLoginInvalid(fragment, (LoginInvalidBean) obj);
            case 10:
                return HomeFragment.onChooseProxyTipsChanged(fragment, (String) obj);
            case 11:
                return HomeFragment.onShowRewardRequested(fragment, (Boolean) obj);
            case 12:
                return HomeFragment.onFreeTimeChanged(fragment, (Long) obj);
            case 13:
                return HomeFragment.onWatchBonusAdCountChanged(fragment, (Integer) obj);
            // Indexes 14 and above, and any negative index, land here and require a
            // UserLoginInfoVO.
            default:
                return HomeFragment.applyUserLoginInfo(fragment, (UserLoginInfoVO) obj);
        }
    }

    public HomeFragmentFunction(HomeFragment homeFragment, int i) {
        this.caseIndex = i;
        this.fragment = homeFragment;
    }
}
