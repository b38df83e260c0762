// Stand-in routes for the Mine tab's menu screens: the FAQ list, advice submitted from the
// feedback screen, the activity center's list, the latest app version and the user's invite code.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.dto.AdviceOrderSubmitDTO;
import com.leon.ang.entity.vo.ActivityBaseInfoListVO;
import com.leon.ang.entity.vo.ActivityBaseInfoVO;
import com.leon.ang.entity.vo.AppVersionConfigVO;
import com.leon.ang.entity.vo.FaqResultVO;
import com.leon.ang.entity.vo.UserRelateActivityInfoVO;

import java.util.HashMap;

public class MineMenuRoutes {

    public MineMenuRoutes(BackendStandIn backend) {
        Gson gson = new Gson();
        backend.on(MsgType.FAQ_LIST, null, call -> gson.fromJson(BackendStandIn.read("mine_menu_faq.json"), FaqResultVO.class));
        backend.on(MsgType.SUBMIT_ADVICE, AdviceOrderSubmitDTO.class, call -> {
            BackendStandIn.signedIn(call).advice.add(new HashMap<>(call.fields));
            return null;
        });
        // The activities in effect now, in the data file's order.
        backend.on(MsgType.LIST_ACTIVITY_INFO, null, call -> {
            ActivityBaseInfoListVO all = gson.fromJson(
                    BackendStandIn.read("mine_menu_activities.json").replace("{base}", backend.url()), ActivityBaseInfoListVO.class);
            long now = System.currentTimeMillis();
            ActivityBaseInfoListVO current = new ActivityBaseInfoListVO();
            for (ActivityBaseInfoVO activity : all.getActivityBaseInfoVOList()) {
                if (activity.getEffectTime() <= now && now < activity.getExpireTime()) current.getActivityBaseInfoVOList().add(activity);
            }
            return current;
        });
        backend.on(MsgType.GET_LATEST_VERSION, null, call -> gson.fromJson(BackendStandIn.read("mine_menu_version.json"), AppVersionConfigVO.class));
        // The account's own invite code, and the code it filled in.
        backend.on(MsgType.GET_USER_ACTIVITY_INFO, null, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            return new UserRelateActivityInfoVO(Long.toString(account.userId, 36).toUpperCase(), 0, account.recruitCode);
        });
    }
}
