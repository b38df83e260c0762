// Stand-in routes for the main screen: the open-screen promotions, the i18n content, the tab
// bubble's button column, and the shares reported from the open screen with the blind box each
// share opens. (The latest version and the invite code come from MineMenuRoutes.)
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.dto.ReportShareDTO;
import com.leon.ang.entity.vo.AndroidI18nContentVO;
import com.leon.ang.entity.vo.BaseReflectVO;
import com.leon.ang.entity.vo.ButtonColumnVO;
import com.leon.ang.entity.vo.OpenBlindBoxInfoVO;
import com.leon.ang.entity.vo.OpenScreenListVO;
import com.leon.ang.entity.vo.OpenScreenVO;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainRoutes {

    /** The share tokens each account reported, and how many blind boxes it opened. */
    private final Map<BackendStandIn.Account, Set<String>> shares = new HashMap<>();
    private final Map<BackendStandIn.Account, Integer> opened = new HashMap<>();

    public MainRoutes(BackendStandIn backend) {
        Gson gson = new Gson();
        // No promotions is an answer without data.
        backend.on(MsgType.LIST_OPEN_SCREEN, null, call -> {
            BackendStandIn.signedIn(call);
            List<OpenScreenVO> items = gson.fromJson(BackendStandIn.read("main_open_screens.json").replace("{base}", backend.url()),
                    new TypeToken<List<OpenScreenVO>>() {}.getType());
            return items.isEmpty() ? null : new OpenScreenListVO(items);
        });
        backend.on(MsgType.ANDROID_BASE_I18N_CONTENT, null, call -> new AndroidI18nContentVO(
                gson.fromJson(BackendStandIn.read("main_i18n.json"), new TypeToken<List<BaseReflectVO>>() {}.getType())));
        backend.on(MsgType.LIST_BUTTON_COLUMN, null, call -> gson.fromJson(BackendStandIn.read("main_button_column.json"), ButtonColumnVO.class));
        // A repeated token is the same share.
        backend.on(MsgType.REPORT_SHARE, ReportShareDTO.class, call -> {
            shares.computeIfAbsent(BackendStandIn.signedIn(call), a -> new LinkedHashSet<>()).add(call.str("repeatToken"));
            return null;
        });
        backend.on(MsgType.OPEN_BLIND_BOX, null, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            JsonObject box = gson.fromJson(BackendStandIn.read("main_blind_box.json"), JsonObject.class);
            int done = opened.getOrDefault(account, 0);
            if (done >= shares.getOrDefault(account, Set.of()).size()) throw new BackendStandIn.Failure(1, "share to open a blind box");
            opened.put(account, done + 1);
            return new OpenBlindBoxInfoVO(box.get("blindBoxBonus").getAsString(), box.get("redeemDistanceBonus").getAsString());
        });
    }
}
