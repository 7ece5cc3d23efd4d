// Part of the server stand-in (see StubServer): real-name check, contact record, balances, rides.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class AccountApi {
    /** Gold coins one diamond buys. */
    static final int GOLD_PER_DIAMOND = 10;

    static void register(StubServer s) {
        s.on("user/authenticationUser", p -> {
            JsonObject user = s.find("users", "clientId", p.get("clientId"));
            if (user == null) return StubServer.fail("用户不存在");
            if (p.get("customerName") == null || p.get("idcardNumber") == null) return StubServer.fail("请输入姓名和身份证号码");
            user.addProperty("customerName", p.get("customerName"));
            user.addProperty("idcardNumber", p.get("idcardNumber"));
            return StubServer.ok(null);
        });
        s.on("indiana/selectClientAddressByCode", p -> StubServer.ok(s.find("addresses", "clientCode", p.get("clientCode"))));
        s.on("indiana/saveOrUpdateAddress", p -> {
            JsonObject address;
            if (p.get("id") == null) {
                address = new JsonObject();
                address.addProperty("id", s.nextId("addresses", "id"));
                address.addProperty("clientCode", p.get("clientCode"));
                s.table("addresses").add(address);
            } else {
                address = s.find("addresses", "id", p.get("id"));
                if (address == null) return StubServer.fail("地址不存在");
            }
            address.addProperty("linkName", p.get("linkName"));
            address.addProperty("linkPhone", p.get("linkPhone"));
            address.addProperty("linkAddress", p.get("linkAddress"));
            return StubServer.ok(address);
        });
        s.on("indiana/selectUserScoreInfo", p -> {
            JsonObject user = s.userByName(p.get("userCode"));
            return user == null ? StubServer.fail("用户不存在") : StubServer.ok(scoreInfo(user));
        });
        s.on("indiana/updateUserScore", p -> {
            JsonObject user = s.userByName(p.get("userCode"));
            if (user == null) return StubServer.fail("用户不存在");
            int diamonds = Integer.parseInt(p.get("score"));
            if (diamonds <= 0) return StubServer.fail("请输入要兑换的钻石数量");
            if (diamonds > StubServer.num(user, "diamonds")) return StubServer.fail("钻石不足");
            user.addProperty("diamonds", StubServer.num(user, "diamonds") - diamonds);
            user.addProperty("gold", StubServer.num(user, "gold") + diamonds * GOLD_PER_DIAMOND);
            return StubServer.ok(scoreInfo(user));
        });
        s.on("pay/getScore", p -> {
            JsonObject user = s.userByName(p.get("phone"));
            return user == null ? StubServer.fail("用户不存在") : StubServer.ok(StubServer.num(user, "gold"));
        });
        // The client's rides, newest first, from the offset "start".
        s.on("indiana/selectClientOrderList", p -> {
            JsonObject user = s.userByName(p.get("code"));
            if (user == null) return StubServer.fail("用户不存在");
            RideApi.endPastKeeps(s);
            List<JsonObject> rides = new ArrayList<>();
            for (JsonElement e : s.table("rides")) {
                if (e.getAsJsonObject().get("clientId").getAsInt() == user.get("clientId").getAsInt()) rides.add(e.getAsJsonObject());
            }
            rides.sort((a, b) -> b.get("startCyclingTime").getAsString().compareTo(a.get("startCyclingTime").getAsString()));
            return StubServer.ok(BikeApi.page(rides, p.get("start"), p.get("limit")));
        });
    }

    static JsonObject scoreInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("gold", StubServer.num(user, "gold"));
        info.addProperty("diamonds", StubServer.num(user, "diamonds"));
        info.addProperty("cashMoney", StubServer.num(user, "cashMoney"));
        return info;
    }
}
