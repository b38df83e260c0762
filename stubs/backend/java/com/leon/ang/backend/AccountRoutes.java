// Stand-in routes for the account screens: e-mail log in to the registered accounts of
// data/account_registered.json, Google sign-in (refused: no Google token can be verified here),
// the password-reset code (kept in `codes`, no mail is sent) and reset, log out, and the account's
// bound devices and their unbinding. Each log in gets its own token, kept until that device logs
// out or is unbound.
package com.leon.ang.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.leon.ang.core.hex.MsgType;
import com.leon.ang.entity.dto.DeviceUnBindDTO;
import com.leon.ang.entity.dto.EmailSendDTO;
import com.leon.ang.entity.dto.ThirdPartyLoginDTO;
import com.leon.ang.entity.dto.UserLoginDTO;
import com.leon.ang.entity.dto.UserLogoutDTO;
import com.leon.ang.entity.dto.UserRetrievePasswordDTO;
import com.leon.ang.entity.vo.DeviceInfoDetailVO;
import com.leon.ang.entity.vo.DeviceResultInfoVO;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class AccountRoutes {

    private static final Map<BackendStandIn, AccountRoutes> OF = Collections.synchronizedMap(new WeakHashMap<>());

    /** The account routes of a running stand-in. */
    public static AccountRoutes of(BackendStandIn backend) {
        return OF.get(backend);
    }

    public final Map<String, BackendStandIn.Account> registered = new HashMap<>();
    public final Map<String, String> passwords = new HashMap<>();
    /** The last reset code sent to each e-mail address. */
    public final Map<String, String> codes = new HashMap<>();
    /** Brand, model and last log in of each device seen. */
    public final Map<String, DeviceInfoDetailVO> deviceDetails = new HashMap<>();
    /** The device each account token was given to. */
    private final Map<String, String> tokenDevices = new HashMap<>();
    private final BackendStandIn backend;

    public AccountRoutes(BackendStandIn backend) {
        this.backend = backend;
        OF.put(backend, this);
        for (JsonElement element : new Gson().fromJson(BackendStandIn.read("account_registered.json"), JsonObject.class).getAsJsonArray("accounts")) {
            JsonObject entry = element.getAsJsonObject();
            BackendStandIn.Account account = new BackendStandIn.Account();
            account.userId = entry.get("userId").getAsLong();
            account.email = entry.get("email").getAsString();
            account.userType = 0;
            account.vipType = entry.get("vipType").getAsInt();
            account.expireTime = entry.get("expireTime").getAsLong();
            for (JsonElement device : entry.getAsJsonArray("devices")) {
                DeviceInfoDetailVO detail = new Gson().fromJson(device, DeviceInfoDetailVO.class);
                account.devices.add(detail.getDeviceToken());
                deviceDetails.put(detail.getDeviceToken(), detail);
            }
            registered.put(account.email, account);
            passwords.put(account.email, entry.get("password").getAsString());
        }

        backend.on(MsgType.ACCOUNT_LOGIN_V2, UserLoginDTO.class, call -> {
            BackendStandIn.Account account = registered.get(call.str("username"));
            if (account == null || !passwords.get(account.email).equals(call.str("password"))) {
                throw new BackendStandIn.Failure(520, "Wrong email or password");
            }
            String device = call.str("deviceToken");
            if (!account.devices.contains(device)) account.devices.add(device);
            deviceDetails.put(device, new DeviceInfoDetailVO(System.currentTimeMillis(), device, call.str("deviceBrand"), call.str("deviceModel")));
            account.loginToken = UUID.randomUUID().toString().replace("-", "");
            backend.accountsByToken.put(account.loginToken, account);
            tokenDevices.put(account.loginToken, device);
            return BackendStandIn.loginInfo(account, 0);
        });
        backend.on(MsgType.THIRD_PARTY_LOGIN_V2, ThirdPartyLoginDTO.class, call -> {
            throw new BackendStandIn.Failure(521, "Google sign-in can't be verified");
        });
        backend.on(MsgType.EMAIL_SEND, EmailSendDTO.class, call -> {
            String email = call.str("email");
            if (!registered.containsKey(email)) throw new BackendStandIn.Failure(522, "This email is not registered");
            String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
            codes.put(email, code);
            System.out.println("Reset code for " + email + ": " + code);
            return null;
        });
        backend.on(MsgType.RETRIEVE_PASSWORD, UserRetrievePasswordDTO.class, call -> {
            String email = call.str("email");
            if (!registered.containsKey(email)) throw new BackendStandIn.Failure(522, "This email is not registered");
            if (!call.str("verifyCode").equals(codes.get(email))) throw new BackendStandIn.Failure(523, "Wrong verification code");
            codes.remove(email);
            passwords.put(email, call.str("password"));
            return null;
        });
        backend.on(MsgType.LOGOUT, UserLogoutDTO.class, call -> {
            signOff(BackendStandIn.signedIn(call), call.str("deviceToken"));
            return null;
        });
        backend.on(MsgType.DEVICE_INFO_LIST, null, call -> {
            DeviceResultInfoVO result = new DeviceResultInfoVO();
            for (String device : BackendStandIn.signedIn(call).devices) {
                DeviceInfoDetailVO detail = deviceDetails.get(device);
                result.getDeviceInfoDetailVOList().add(detail != null ? detail : new DeviceInfoDetailVO(0, device, "", ""));
            }
            return result;
        });
        backend.on(MsgType.DEVICE_UNBIND, DeviceUnBindDTO.class, call -> {
            BackendStandIn.Account account = BackendStandIn.signedIn(call);
            String device = call.str("deviceToken");
            if (!account.devices.remove(device)) throw new BackendStandIn.Failure(524, "This device is not bound to your account");
            signOff(account, device);
            return null;
        });
    }

    /** Ends the account's sessions on the device. */
    private void signOff(BackendStandIn.Account account, String device) {
        tokenDevices.entrySet().removeIf(entry -> {
            boolean ends = entry.getValue().equals(device) && backend.accountsByToken.get(entry.getKey()) == account;
            if (ends) backend.accountsByToken.remove(entry.getKey());
            return ends;
        });
    }
}
