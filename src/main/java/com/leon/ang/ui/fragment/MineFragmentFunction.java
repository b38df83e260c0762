/*
 * Bundles five MineFragment data callbacks into one Kotlin Function1, with the constructor index
 * choosing the handler and each case casting the value to the type that handler takes before
 * returning its result.
 */
package com.leon.ang.ui.fragment;

import com.leon.ang.entity.bean.LoginBean;
import com.leon.ang.entity.vo.UserLoginInfoVO;
import com.leon.ang.entity.vo.UserVipInfoVO;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MineFragmentFunction implements Function1 {
    public final int caseIndex;
    public final MineFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0:
                return MineFragment.onLoginInfoChanged(fragment, (UserLoginInfoVO) obj);
            // Case 1 and the default both take a UserVipInfoVO, so a wrong index here fails
            // silently rather than with ClassCastException.
            case 1:
                return MineFragment.onVipInfoChanged(fragment, (UserVipInfoVO) obj);
            case 2:
                return MineFragment.onBannerListChanged(fragment, (List) obj);
            case 3:
                return MineFragment.onLoginBeanReceived(fragment, (LoginBean) obj);
            // Indexes 4 and above, and negatives, land here.
            default:
                return MineFragment.onVipInfoReceived(fragment, (UserVipInfoVO) obj);
        }
    }

    public MineFragmentFunction(MineFragment mineFragment, int i) {
        this.caseIndex = i;
        this.fragment = mineFragment;
    }
}
