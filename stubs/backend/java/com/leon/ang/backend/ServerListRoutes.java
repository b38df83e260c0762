// Stand-in routes of the server list: the servers (0x46 SERVER_LIST_V2) from servers.json and the
// games (0x13 FILTER_GAME_LIST) from server_list_games.json, for a signed-in user.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.vo.GameInfoVO;
import com.leon.ang.entity.vo.GameResultInfoVO;
import com.leon.ang.entity.vo.ServerInfoV2VO;
import com.leon.ang.entity.vo.ServerResultInfoV2VO;

import java.util.List;

public class ServerListRoutes {

    public ServerListRoutes(BackendStandIn backend) {
        Gson gson = new Gson();
        backend.on(MsgType.SERVER_LIST_V2, null, call -> {
            BackendStandIn.signedIn(call);
            List<ServerInfoV2VO> servers = gson.fromJson(BackendStandIn.read("servers.json"),
                    new TypeToken<List<ServerInfoV2VO>>() {}.getType());
            return new ServerResultInfoV2VO(servers);
        });
        backend.on(MsgType.FILTER_GAME_LIST, null, call -> {
            BackendStandIn.signedIn(call);
            List<GameInfoVO> games = gson.fromJson(BackendStandIn.read("server_list_games.json").replace("{base}", backend.url()),
                    new TypeToken<List<GameInfoVO>>() {}.getType());
            return new GameResultInfoVO(games);
        });
    }
}
