// Stand-in for the app's backend (not to be had here): a small working server on 127.0.0.1 that
// reads each request with the app's own DTO layouts, checks its signature, and answers with the
// app's own VO layouts, computed from its state (accounts and their tokens) and data/ files.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.leon.ang.core.annotation.FieldDef;
import com.leon.ang.core.hex.IRequest;
import com.leon.ang.core.hex.IResponse;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.core.hex.RequestStreamFactory;
import com.leon.ang.entity.dto.CacheLoginDTO;
import com.leon.ang.entity.dto.FillInRecruitCodeDTO;
import com.leon.ang.entity.dto.ParamsConfigDTO;
import com.leon.ang.entity.dto.ReportUseTimeDurationDTO;
import com.leon.ang.entity.dto.TourUserLoginDTO;
import com.leon.ang.entity.vo.ParamsConfigVO;
import com.leon.ang.entity.vo.SystemBaseConfigVO;
import com.leon.ang.entity.vo.UserBaseInfoVO;
import com.leon.ang.entity.vo.UserLoginInfoVO;
import com.leon.ang.entity.vo.UserTimeDurationVO;
import com.leon.ang.util.ResponseDecodeUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStandIn {

    /** A request the server refuses: the reply's code and message. */
    public static class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One user: a tourist per device token, until it logs in with an account. */
    public static class Account {
        public long userId;
        public String deviceToken;
        public String loginToken;
        public String email = "";
        /** As MineFragment reads it: 1 a tourist, 0 an e-mail account (AccountRoutes). */
        public int userType = 1;
        public int vipType;
        public long expireTime;
        public long leftTimeDuration;
        public int watchBonusAdCount;
        public String recruitCode;
        public final List<String> devices = new ArrayList<>();
        /** Bytes used on free lines (HomeRoutes: 549 at params_config's freeLineStreamLimitThreshold). */
        public long freeLineFlowUsed;
        /** The connection tokens bound and not yet unbound, with their server ids (HomeRoutes). */
        public final Map<String, Long> connections = new ConcurrentHashMap<>();
        /** The advice submitted, each as the request's fields. */
        public final List<Map<String, Object>> advice = new ArrayList<>();
        /** The push token its last cache login sent. */
        public String pushToken;
        /** The analytics events that name it, as received (AnalyticsRoutes). */
        public final List<JsonObject> analytics = new java.util.concurrent.CopyOnWriteArrayList<>();
    }

    /** What a request carries: its fields by name, and the account its token names. */
    public static class Call {
        public final Map<String, Object> fields;
        public final Account account;

        Call(Map<String, Object> fields, Account account) {
            this.fields = fields;
            this.account = account;
        }

        public String str(String name) {
            return (String) fields.get(name);
        }
    }

    public interface Handler {
        IResponse handle(Call call);
    }

    private static final File DATA = new File("stubs/backend/data");

    private final HttpServer server;
    private final Map<Integer, Class<?>> requestTypes = new HashMap<>();
    private final Map<Integer, Handler> handlers = new HashMap<>();
    private final Map<String, Integer> paths = new HashMap<>();
    public final Map<String, Account> accountsByDevice = new ConcurrentHashMap<>();
    public final Map<String, Account> accountsByToken = new ConcurrentHashMap<>();
    /**
     * Google Play's side, with which the backend checks a purchase token (PaymentRoutes): each
     * acknowledged purchase's token and the order id (obfuscatedAccountId) it was bought under,
     * empty if none. The Play billing stand-in (stubs/java/playbilling) that the start and the
     * tests hand to the app writes it; unpaid, it stays empty unless a test pays.
     */
    public final Map<String, String> playPurchases = new ConcurrentHashMap<>();
    /** The message type of every request served, in order. */
    public final List<Integer> served = new ArrayList<>();
    private long nextUserId = 1000;

    public BackendStandIn() throws IOException {
        for (int type = 0; type < 0x100; type++) {
            String path = MsgType.INSTANCE.getUrl(type);
            if (path != null) paths.put(path, type);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", this::file);
        routes();
        // The routes of each job area, one line a group (each class adds its handlers with on(...)):
        new PaymentRoutes(this);
        new ServerListRoutes(this);
        new HomeRoutes(this);
        new MainRoutes(this);
        new MineMenuRoutes(this);
        new AccountRoutes(this);
        new AnalyticsRoutes(this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves another path of this server with the handler (AnalyticsRoutes: the analytics' batches). */
    public void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    public void on(int msgType, Class<? extends IRequest> request, Handler handler) {
        if (request != null) requestTypes.put(msgType, request);
        handlers.put(msgType, handler);
    }

    private void routes() {
        on(MsgType.PARAMS_CONFIG, ParamsConfigDTO.class, call -> paramsConfig());
        on(MsgType.QUERY_SYSTEM_BASE_CONFIG, null, call -> new SystemBaseConfigVO(System.currentTimeMillis()));
        on(MsgType.TOUR_USER_LOGIN_V2, TourUserLoginDTO.class, this::tourLogin);
        on(MsgType.CACHE_LOGIN_V2, CacheLoginDTO.class, call -> {
            signedIn(call).pushToken = call.str("pushToken");
            return loginInfo(login(call.account), 0);
        });
        on(MsgType.USER_BASE_INFO_URL, null, call -> baseInfo(signedIn(call)));
        on(MsgType.FILL_IN_RECRUIT_CODE, FillInRecruitCodeDTO.class, call -> {
            signedIn(call).recruitCode = call.str("recruitCode");
            return null;
        });
        on(MsgType.REPORT_USE_TIME_DURATION, ReportUseTimeDurationDTO.class, call -> {
            Account account = signedIn(call);
            account.leftTimeDuration = Math.max(0, account.leftTimeDuration - (Long) call.fields.get("useDuration"));
            return new UserTimeDurationVO(account.leftTimeDuration, account.watchBonusAdCount);
        });
    }

    private IResponse paramsConfig() {
        String json = read("params_config.json").replace("{base}", url());
        return new Gson().fromJson(json, ParamsConfigVO.class);
    }

    private IResponse tourLogin(Call call) {
        String device = call.str("deviceToken");
        Account account = accountsByDevice.get(device);
        int firstOpen = 0;
        if (account == null) {
            account = new Account();
            account.userId = nextUserId++;
            account.deviceToken = device;
            account.leftTimeDuration = new Gson().fromJson(read("accounts.json"), JsonObject.class)
                    .get("tourFreeTimeDuration").getAsLong();
            account.devices.add(device);
            accountsByDevice.put(device, account);
            firstOpen = 1;
        }
        return loginInfo(login(account), firstOpen);
    }

    /**
     * A fresh token for the account; earlier ones still sign in (a new login invalidates nothing
     * else: every screen the app has open re-logs in at once on a 509).
     */
    public Account login(Account account) {
        account.loginToken = UUID.randomUUID().toString().replace("-", "");
        accountsByToken.put(account.loginToken, account);
        return account;
    }

    static UserLoginInfoVO loginInfo(Account account, int firstOpen) {
        UserLoginInfoVO info = new UserLoginInfoVO();
        info.setLoginToken(account.loginToken);
        info.setUserType(account.userType);
        info.setUserId(account.userId);
        info.setEmail(account.email);
        info.setVipType(account.vipType);
        info.setFirstOpen(firstOpen);
        info.setLeftTimeDuration(account.leftTimeDuration);
        info.setWatchBonusAdCount(account.watchBonusAdCount);
        info.setSystemTimestamp(System.currentTimeMillis());
        return info;
    }

    private static UserBaseInfoVO baseInfo(Account account) {
        UserBaseInfoVO info = new UserBaseInfoVO();
        info.setUserId(account.userId);
        info.setUserType(account.userType);
        info.setEmail(account.email);
        info.setVipType(account.vipType);
        info.setExpireTime(account.expireTime);
        info.setBindDeviceNum(account.devices.size());
        info.setBindDeviceMax(new Gson().fromJson(read("accounts.json"), JsonObject.class).get("bindDeviceMax").getAsInt());
        return info;
    }

    /** The account of the request's token; an unknown token is an expired login (509). */
    public static Account signedIn(Call call) {
        if (call.account == null) throw new Failure(509, "login status expired");
        return call.account;
    }

    public static String read(String name) {
        try {
            return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Integer type = paths.get(exchange.getRequestURI().getPath());
            Handler handler = type == null ? null : handlers.get(type);
            if (handler == null) throw new Failure(404, "no such api: " + exchange.getRequestURI().getPath());
            synchronized (this) {
                served.add(type);
            }
            byte[] body = hex(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String signature = new String(body, 0, 32, StandardCharsets.UTF_8);
            byte[] fieldBytes = java.util.Arrays.copyOfRange(body, 32, body.length);
            if (fieldBytes.length > 0 && !new IRequest(type).generateSignature(fieldBytes).equals(signature)) {
                throw new Failure(401, "bad signature");
            }
            Class<?> requestType = requestTypes.get(type);
            Map<String, Object> fields = requestType == null ? new HashMap<>()
                    : read(requestType, ByteBuffer.wrap(fieldBytes).order(ByteOrder.LITTLE_ENDIAN));
            Account account = accountsByToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("authorization")));
            IResponse response;
            synchronized (this) {
                response = handler.handle(new Call(fields, account));
            }
            reply.addProperty("code", 0);
            reply.addProperty("message", "");
            if (response != null) reply.addProperty("data", write(response));
        } catch (Failure failure) {
            reply.addProperty("code", failure.code);
            reply.addProperty("message", failure.getMessage());
        } catch (Exception e) {
            reply.addProperty("code", 1);
            reply.addProperty("message", String.valueOf(e));
        }
        send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange exchange) throws IOException {
        File file = new File(new File(DATA, "files"), exchange.getRequestURI().getPath().substring("/files/".length()));
        if (file.isFile()) send(exchange, 200, Files.readAllBytes(file.toPath()));
        else send(exchange, 404, new byte[0]);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    /** A request's fields in the order and widths its DTO class gives. */
    private static Map<String, Object> read(Class<?> type, ByteBuffer in) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Field field : ResponseDecodeUtil.INSTANCE.getOrderedField(type.getDeclaredFields())) {
            Class<?> kind = field.getType();
            Object value;
            if (kind == String.class) {
                byte[] bytes = new byte[field.getAnnotation(FieldDef.class).length()];
                in.get(bytes);
                int end = 0;
                while (end < bytes.length && bytes[end] != 0) end++;
                value = new String(bytes, 0, end, StandardCharsets.UTF_8);
            } else if (kind == int.class || kind == Integer.class) {
                value = in.getInt();
            } else if (kind == long.class || kind == Long.class) {
                value = in.getLong();
            } else {
                Class<?> element = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                List<Object> list = new ArrayList<>();
                for (int i = in.getInt(); i > 0; i--) list.add(read(element, in));
                value = list;
            }
            fields.put(field.getName(), value);
        }
        return fields;
    }

    /** A VO as the hex data of a reply, in the order and widths its class gives. */
    public static String write(Object response) throws IllegalAccessException {
        RequestStreamFactory out = new RequestStreamFactory();
        write(response, out);
        return out.getHexResponse();
    }

    private static void write(Object value, RequestStreamFactory out) throws IllegalAccessException {
        for (Field field : ResponseDecodeUtil.INSTANCE.getOrderedField(value.getClass().getDeclaredFields())) {
            field.setAccessible(true);
            Object v = field.get(value);
            Class<?> kind = field.getType();
            if (kind == String.class) out.writeString((String) v, field.getAnnotation(FieldDef.class).length());
            else if (kind == int.class || kind == Integer.class) out.writeInt(v == null ? 0 : (Integer) v);
            else if (kind == long.class || kind == Long.class) out.writeLong(v == null ? 0 : (Long) v);
            else if (v instanceof List) {
                out.writeInt(((List<?>) v).size());
                for (Object element : (List<?>) v) write(element, out);
            } else if (v == null) out.writeInt(0);
            else write(v, out);
        }
    }
}
