// Part of the server stand-in (see StubServer): accounts, SMS codes and the help texts.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        // The SMS gateway is not rebuilt: the code is printed where it would have been sent.
        s.on("login/getCode", p -> {
            String phone = p.get("account");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(phone, code);
            System.out.println("SMS code for " + phone + ": " + code);
            return StubServer.ok(null);
        });
        s.on("login/register", p -> {
            String phone = p.get("phone");
            if (!takeCode(s, phone, p.get("code"))) return StubServer.fail("验证码错误");
            if (s.find("users", "name", phone) != null) return StubServer.fail("该手机号已注册");
            JsonObject user = new JsonObject();
            user.addProperty("clientId", s.nextId("users", "clientId"));
            user.addProperty("name", phone);
            user.addProperty("password", p.get("password"));
            s.table("users").add(user);
            return StubServer.ok(null);
        });
        s.on("login/login", p -> {
            JsonObject user = s.find("users", "name", p.get("account"));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return StubServer.fail("账号或密码错误");
            }
            JsonObject account = new JsonObject();
            account.add("clientId", user.get("clientId"));
            account.add("name", user.get("name"));
            return StubServer.ok(account);
        });
        s.on("login/forgetPassword", p -> {
            String phone = p.get("tel");
            if (!takeCode(s, phone, p.get("authCode"))) return StubServer.fail("验证码错误");
            JsonObject user = s.find("users", "name", phone);
            if (user == null) return StubServer.fail("该手机号未注册");
            user.addProperty("password", p.get("pwd1"));
            return StubServer.ok(null);
        });
        s.on("bike/getHelpBaseBean", p -> {
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement e : s.table("helpBase")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("type").getAsString().equals(p.get("type")) && entry.get("code").getAsString().equals(p.get("code"))) {
                    entries.add(entry);
                }
            }
            return StubServer.ok(entries);
        });
    }

    /** Whether the code is the one last sent to the phone; a code serves once. */
    private static boolean takeCode(StubServer s, String phone, String code) {
        if (code == null || !code.equals(s.codes.get(phone))) return false;
        s.codes.remove(phone);
        return true;
    }
}
