// Stand-in routes for the Home tab's connection: the server info and the bind/unbind of a
// connection token for the servers of data/servers.json (the free-line flow and VIP checks
// included), the free-line flow state, and the banners of data/home_banners.json.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.leon.ang.core.config.VipTypeConfig;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.dto.GetServerInfoDTO;
import com.leon.ang.entity.dto.GetStreamUseConditionDTO;
import com.leon.ang.entity.dto.UserBindDTO;
import com.leon.ang.entity.dto.UserUnBindDTO;
import com.leon.ang.entity.vo.BannerInfoVO;
import com.leon.ang.entity.vo.BannerListVO;
import com.leon.ang.entity.vo.ServerInfoVO;
import com.leon.ang.entity.vo.StreamUseConditionVO;
import com.leon.ang.entity.vo.UserBindVO;

import java.util.List;
import java.util.UUID;

public class HomeRoutes {

    private final Gson gson = new Gson();

    public HomeRoutes(BackendStandIn backend) {
        backend.on(MsgType.GET_SERVER_INFO, GetServerInfoDTO.class, call -> {
            BackendStandIn.signedIn(call);
            return server((Long) call.fields.get("serverId"));
        });
        backend.on(MsgType.SERVER_BIND, UserBindDTO.class, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            long serverId = (Long) call.fields.get("serverId");
            JsonObject server = serverData(serverId);
            boolean vip = VipTypeConfig.INSTANCE.isValid(account.vipType, account.expireTime);
            int type = server.get("vip").getAsInt();
            if (type == 1 && !vip) throw new BackendStandIn.Failure(1, "VIP membership required");
            if (type == 0 && flowUsedUp(account)) throw new BackendStandIn.Failure(549, "network flow used up");
            String token = UUID.randomUUID().toString().replace("-", "");
            account.connections.put(token, serverId);
            boolean speedLimit = !vip && server.has("limitTokenTimeDuration");
            return new UserBindVO(token, account.expireTime, vip ? Math.max(0, (account.expireTime - System.currentTimeMillis()) / 1000) : 0L,
                    "", speedLimit ? 1 : 0,
                    speedLimit ? server.get("limitTokenTimeDuration").getAsInt() : 0,
                    speedLimit ? server.get("limitTokenNum").getAsInt() : 0);
        });
        backend.on(MsgType.SERVER_UNBIND, UserUnBindDTO.class, call -> {
            if (BackendStandIn.signedIn(call).connections.remove(call.str("serverToken")) == null) {
                throw new BackendStandIn.Failure(1, "no such connection");
            }
            return null;
        });
        backend.on(MsgType.GET_STREAM_USE_CONDITION, GetStreamUseConditionDTO.class, call -> {
            BackendStandIn.Account account = backend.accountsByDevice.get(call.str("deviceToken"));
            if (account == null) throw new BackendStandIn.Failure(509, "login status expired");
            return new StreamUseConditionVO(flowUsedUp(account) ? 1 : 0);
        });
        backend.on(MsgType.BANNER_LIST, null, call -> new BannerListVO(gson.fromJson(
                BackendStandIn.read("home_banners.json").replace("{base}", backend.url()),
                new TypeToken<List<BannerInfoVO>>() {}.getType())));
    }

    /** The account's traffic on free lines has reached the params config's threshold. */
    private boolean flowUsedUp(BackendStandIn.Account account) {
        return account.freeLineFlowUsed >= gson.fromJson(BackendStandIn.read("params_config.json"), JsonObject.class)
                .get("freeLineStreamLimitThreshold").getAsLong();
    }

    private JsonObject serverData(long id) {
        for (JsonObject server : gson.<List<JsonObject>>fromJson(BackendStandIn.read("servers.json"),
                new TypeToken<List<JsonObject>>() {}.getType())) {
            if (server.get("id").getAsLong() == id) return server;
        }
        throw new BackendStandIn.Failure(565, "server offline");
    }

    private ServerInfoVO server(long id) {
        return gson.fromJson(serverData(id), ServerInfoVO.class);
    }
}
