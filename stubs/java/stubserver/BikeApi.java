// Part of the server stand-in (see StubServer): menus, claiming bikes, franchise joining, fault reports.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class BikeApi {
    static void register(StubServer s) {
        s.on("menu/loadMenu", p -> {
            JsonElement menu = s.db.getAsJsonObject("menus").get(p.get("type"));
            return menu == null ? StubServer.fail("没有该菜单") : StubServer.ok(menu);
        });
        // The ticker: the latest paid claims, newest first.
        s.on("menu/getListClaim", p -> {
            List<JsonObject> lines = new ArrayList<>();
            JsonArray claims = s.table("claims");
            for (int i = claims.size() - 1; i >= 0 && lines.size() < 10; i--) {
                JsonObject claim = claims.get(i).getAsJsonObject();
                if (!claim.get("paid").getAsBoolean()) continue;
                String phone = s.find("users", "clientId", claim.get("clientId").getAsString()).get("name").getAsString();
                JsonObject line = new JsonObject();
                line.addProperty("clientName", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
                line.add("bikeCode", claim.get("bicycleCode"));
                lines.add(line);
            }
            return StubServer.ok(lines);
        });
        s.on("bike/getAllNotReceiveBike", p -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonElement e : s.table("bikes")) {
                JsonObject bike = e.getAsJsonObject();
                if (bike.get("state").getAsInt() == 0 && s.find("claims", "bicycleCode", bike.get("bicycleCode").getAsString()) == null) free.add(bike);
            }
            return StubServer.ok(page(free, p.get("page"), p.get("rows")));
        });
        s.on("bike/getClaimBikeOrder", p -> {
            JsonObject bike = s.find("bikes", "bicycleCode", p.get("bicycleCode"));
            if (bike == null) return StubServer.fail("车辆不存在");
            JsonObject claim = s.find("claims", "bicycleCode", p.get("bicycleCode"));
            if (claim != null && (claim.get("paid").getAsBoolean() || !claim.get("clientId").getAsString().equals(p.get("clientId")))) {
                return StubServer.fail("该车辆已被认领");
            }
            if (claim == null) {
                claim = new JsonObject();
                claim.addProperty("claimBikeCode", "C" + (100000 + s.table("claims").size() + 1));
                claim.add("bicycleCode", bike.get("bicycleCode"));
                claim.addProperty("clientId", Integer.parseInt(p.get("clientId")));
                claim.add("price", bike.get("price"));
                claim.addProperty("paid", false);
                s.table("claims").add(claim);
            }
            return StubServer.ok(order(claim.get("claimBikeCode").getAsString(), claim.get("price").getAsInt()));
        });
        // The client's claimed bikes: platformCode "1" while the claim is unpaid.
        s.on("bike/getAllHaveToReceiveBike", p -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.table("claims")) {
                JsonObject claim = e.getAsJsonObject();
                if (!claim.get("clientId").getAsString().equals(p.get("clientId"))) continue;
                boolean paid = claim.get("paid").getAsBoolean();
                JsonObject bike = s.find("bikes", "bicycleCode", claim.get("bicycleCode").getAsString()).deepCopy();
                bike.add("claimBikeCode", claim.get("claimBikeCode"));
                bike.add("price", claim.get("price"));
                bike.addProperty("platformCode", paid ? "2" : "1");
                bike.addProperty("dateName", paid ? "已认领" : "未付款");
                mine.add(bike);
            }
            return StubServer.ok(page(mine, p.get("startPos"), p.get("size")));
        });
        s.payKinds.put("buyBike", new PayApi.Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                JsonObject claim = s.find("claims", "claimBikeCode", orderNo);
                return claim == null || claim.get("paid").getAsBoolean() || !claim.get("clientId").equals(user.get("clientId"))
                        ? null : claim.get("price").getAsInt();
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                s.find("claims", "claimBikeCode", orderNo).addProperty("paid", true);
            }
        });
        s.on("bike/getJoinComeInfo", p -> StubServer.ok(s.db.get("joinTerms")));
        // fee is the number of bikes (100 to 5000); the amount is count x bike price x deposit rate %.
        s.on("bike/addJoinCome", p -> {
            int count = Integer.parseInt(p.get("fee"));
            if (count < 100 || count > 5000) return StubServer.fail("加盟数量应在100到5000辆之间");
            JsonObject terms = s.db.getAsJsonObject("joinTerms");
            long amount = (long) count * terms.get("claimAmount").getAsInt() * terms.get("depositRate").getAsInt() / 100;
            JsonObject join = new JsonObject();
            join.addProperty("orderId", "J" + (100000 + s.table("joins").size() + 1));
            join.addProperty("clientId", Integer.parseInt(p.get("clientId")));
            join.addProperty("count", count);
            join.addProperty("amount", amount);
            join.addProperty("paid", false);
            s.table("joins").add(join);
            return StubServer.ok(order(join.get("orderId").getAsString(), (int) amount));
        });
        s.payKinds.put("joinCome", new PayApi.Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                JsonObject join = s.find("joins", "orderId", orderNo);
                return join == null || join.get("paid").getAsBoolean() || !join.get("clientId").equals(user.get("clientId"))
                        ? null : join.get("amount").getAsInt();
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                s.find("joins", "orderId", orderNo).addProperty("paid", true);
            }
        });
        s.on("bike/faultRepair", p -> {
            if (s.find("bikes", "bicycleCode", p.get("bicycleCode")) == null) return StubServer.fail("车辆不存在");
            if (p.get("chooseCode") == null || p.get("chooseCode").isEmpty()) return StubServer.fail("请选择故障类型");
            if (s.object(p.get("imgUrl")) == null) return StubServer.fail("图片未上传");
            JsonObject report = new JsonObject();
            report.addProperty("clientId", Integer.parseInt(p.get("clientId")));
            for (String field : new String[]{"bicycleCode", "chooseCode", "remark", "imgUrl"}) report.addProperty(field, p.get(field));
            s.table("repairs").add(report);
            return StubServer.ok(null);
        });
    }

    static List<JsonObject> page(List<JsonObject> rows, String offset, String size) {
        int start = Math.min(Integer.parseInt(offset), rows.size());
        return rows.subList(start, Math.min(start + Integer.parseInt(size), rows.size()));
    }

    static JsonObject order(String orderId, int amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("amount", amount);
        return order;
    }
}
