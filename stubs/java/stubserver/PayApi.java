// Part of the server stand-in (see StubServer): payments. A channel payment answers with a Ping++
// charge (JSON text) and is settled when Ping++'s notice (charge.succeeded) reaches pingpp/webhook;
// a payment by gold coins (one coin pays ten fen) is settled at once.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

class PayApi {
    static final int FEN_PER_GOLD = 10;

    /** One kind of payable order. */
    interface Kind {
        /** The amount due in fen for the user's order, or null when there is nothing to pay. */
        Integer due(String orderNo, JsonObject user, Map<String, String> params);

        /** Records the order paid. */
        void paid(String orderNo, JsonObject user, int amount);
    }

    static void register(StubServer s) {
        s.payKinds.put("ride", new Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                JsonObject ride = s.find("rides", "orderFlowNumber", orderNo);
                return ride == null || !ride.get("clientId").equals(user.get("clientId")) || ride.get("orderState").getAsInt() != 2
                        ? null : ride.get("orderAmount").getAsInt();
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                s.find("rides", "orderFlowNumber", orderNo).addProperty("orderState", 3);
            }
        });
        s.payKinds.put("pledge", new Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                return Integer.valueOf(params.get("amount"));
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                user.addProperty("pledge", amount);
            }
        });
        String[][] channelPaths = {{"pay/payRideOrder", "ride"}, {"pay/payMallOrder", "mall"}, {"pay/payHelpInsert", "helpInsert"},
                {"pay/payBuyBike", "buyBike"}, {"pay/payJoinCome", "joinCome"}, {"pay/helpRecharg", "helpRecharge"},
                {"pay/payHelpUnfreeze", "helpUnfreeze"}};
        for (String[] path : channelPaths) {
            s.on(path[0], p -> charge(s, path[1], s.find("users", "clientId", p.get("clientId")), p.get("orderNo"), p));
        }
        s.on("pay/payPledge", p -> charge(s, "pledge", s.find("users", "clientId", p.get("userId")), "pledge" + System.currentTimeMillis(), p));
        s.on("pay/payRideOrderByScore", p -> payByGold(s, "ride", p));
        s.on("pay/payMallOrderByScore", p -> payByGold(s, "mall", p));
        s.on("pingpp/webhook", p -> {
            JsonObject event = new JsonParser().parse(p.get(StubServer.BODY)).getAsJsonObject();
            if (!"charge.succeeded".equals(event.get("type").getAsString())) return StubServer.ok(null);
            JsonObject paid = event.getAsJsonObject("data").getAsJsonObject("object");
            JsonObject charge = s.charges.remove(paid.get("id").getAsString());
            if (charge == null) return StubServer.fail("no such charge");
            JsonObject user = s.find("users", "clientId", charge.get("clientId").getAsString());
            user.addProperty("gold", StubServer.num(user, "gold") - charge.get("score").getAsInt());
            s.payKinds.get(charge.get("kind").getAsString()).paid(charge.get("order_no").getAsString(), user, charge.get("amount").getAsInt());
            return StubServer.ok(null);
        });
    }

    /** A Ping++ charge for what is due less the coins used; the coins are taken when it is paid. */
    private static Object charge(StubServer s, String kind, JsonObject user, String orderNo, Map<String, String> p) {
        Kind payable = s.payKinds.get(kind);
        Integer due = user == null || payable == null ? null : payable.due(orderNo, user, p);
        if (due == null) return StubServer.fail("订单不存在或已支付");
        int score = p.get("score") == null ? 0 : Integer.parseInt(p.get("score"));
        if (score < 0 || score > StubServer.num(user, "gold")) return StubServer.fail("金币不足");
        int amount = due - score * FEN_PER_GOLD;
        if (amount <= 0) return StubServer.fail("支付金额有误");
        JsonObject charge = new JsonObject();
        charge.addProperty("id", "ch_" + UUID.randomUUID().toString().replace("-", ""));
        charge.addProperty("object", "charge");
        charge.addProperty("created", System.currentTimeMillis() / 1000);
        charge.addProperty("livemode", false);
        charge.addProperty("paid", false);
        charge.addProperty("channel", p.get("channel"));
        charge.addProperty("order_no", orderNo);
        charge.addProperty("client_ip", p.get("clientIp"));
        charge.addProperty("amount", amount);
        charge.addProperty("currency", "cny");
        charge.addProperty("subject", p.get("subject") == null ? "旗起单车订单" : p.get("subject"));
        charge.addProperty("body", p.get("body") == null ? orderNo : p.get("body"));
        // The credential is left empty in this stub, while a real Ping++ charge carries the chosen
        // channel's payment parameters there, which the client hands to that channel to make the
        // payment; here the charge is settled only when a charge.succeeded notice for its id is
        // posted to pingpp/webhook.
        charge.add("credential", new JsonObject());
        JsonObject pending = charge.deepCopy();
        pending.addProperty("kind", kind);
        pending.add("clientId", user.get("clientId"));
        pending.addProperty("score", score);
        s.charges.put(charge.get("id").getAsString(), pending);
        return charge;
    }

    /** Pays the whole order with gold coins: the coins must cover exactly what is due. */
    private static Object payByGold(StubServer s, String kind, Map<String, String> p) {
        JsonObject user = s.userByName(p.get("phone"));
        Kind payable = s.payKinds.get(kind);
        Integer due = user == null || payable == null ? null : payable.due(p.get("orderNo"), user, p);
        if (due == null) return StubServer.fail("订单不存在或已支付");
        int score = Integer.parseInt(p.get("score"));
        if (score > StubServer.num(user, "gold")) return StubServer.fail("金币不足");
        if (score * FEN_PER_GOLD != due) return StubServer.fail("金币不足以支付该订单");
        user.addProperty("gold", StubServer.num(user, "gold") - score);
        payable.paid(p.get("orderNo"), user, 0);
        return StubServer.ok(null);
    }
}
