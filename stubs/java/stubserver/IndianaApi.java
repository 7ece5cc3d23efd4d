// Part of the server stand-in (see StubServer): the one-yuan lottery. A prize is sold in rounds of
// prizePrice units at one gold coin each; each unit gets a number from 10000001 on. When a round sells
// out it is drawn: the times (HHmmssSSS) of its last five joins are summed, and the unit numbered
// sum % prizePrice + 10000001 wins. The winner gets a delivery record and the prize a new round.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class IndianaApi {
    static final int FIRST_NUMBER = 10000001;
    static final int TIMES_DRAWN = 5;
    static final String WON = "已中奖";

    static void register(StubServer s) {
        s.on("indiana/getIndianaList", p -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject round : rounds(s)) if (!drawn(round)) open.add(view(s, round));
            return StubServer.ok(BikeApi.page(open, p.get("pageNum"), p.get("pageSize")));
        });
        s.on("indiana/selectLotteryNotice", p -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonObject round : rounds(s)) {
                if (!drawn(round) || notices.size() == 10) continue;
                JsonObject notice = new JsonObject();
                notice.add("clientCode", round.get("winner"));
                notice.add("prizeName", prize(s, round).get("prizeName"));
                notices.add(notice);
            }
            return StubServer.ok(notices);
        });
        s.on("indiana/getIndianaDetail", p -> {
            JsonObject round = s.find("rounds", "indianaCode", p.get("indianaCode"));
            return round == null ? StubServer.fail("该期不存在") : StubServer.ok(view(s, round));
        });
        s.on("indiana/getIndianaClientList", p -> {
            List<JsonObject> joins = new ArrayList<>();
            for (JsonElement e : s.table("lotteryJoins")) {
                if (e.getAsJsonObject().get("indianaCode").getAsString().equals(p.get("indianaCode"))) joins.add(0, e.getAsJsonObject());
            }
            return StubServer.ok(BikeApi.page(joins, p.get("pageNum"), p.get("pageSize")));
        });
        s.on("indiana/getOverIndianaList", p -> {
            List<JsonObject> over = new ArrayList<>();
            for (JsonObject round : rounds(s)) {
                if (!drawn(round) || !round.get("prizeCode").getAsString().equals(p.get("prizeCode"))) continue;
                JsonObject row = new JsonObject();
                row.add("indianaCode", round.get("indianaCode"));
                row.add("clientCode", round.get("winner"));
                row.add("indianaNumber", round.get("indianaNumber"));
                row.add("num", round.get("winnerUnits"));
                row.add("createDate", round.get("drawDate"));
                over.add(row);
            }
            return StubServer.ok(BikeApi.page(over, p.get("pageNum"), p.get("pageSize")));
        });
        // The winner's summary, then the asking client's units in the round.
        s.on("indiana/publishRecordDetails", p -> {
            JsonObject round = s.find("rounds", "indianaCode", p.get("indianaCode"));
            if (round == null || !drawn(round)) return StubServer.ok(new JsonArray());
            JsonObject winner = new JsonObject();
            winner.add("clientCode", round.get("winner"));
            winner.add("createDate", round.get("drawDate"));
            winner.add("number", round.get("winnerUnits"));
            winner.add("indianaNumber", round.get("indianaNumber"));
            JsonObject mine = new JsonObject();
            mine.addProperty("clientCode", p.get("clientCode"));
            mine.addProperty("number", units(s, round, p.get("clientCode")));
            JsonArray both = new JsonArray();
            both.add(winner);
            both.add(mine);
            return StubServer.ok(both);
        });
        s.on("indiana/addIndiana", p -> {
            JsonObject round = s.find("rounds", "indianaCode", p.get("indianaCode"));
            if (round == null || drawn(round)) return StubServer.fail("该期已结束");
            JsonObject user = s.userByName(p.get("clientCode"));
            if (user == null) return StubServer.fail("用户不存在");
            int count = Integer.parseInt(p.get("allTimes"));
            int remaining = round.get("remainingTimes").getAsInt();
            if (count < 1) return StubServer.fail("请选择参与人次");
            if (count > remaining) return StubServer.fail("剩余人次不足,本期还剩" + remaining + "人次");
            if (count > StubServer.num(user, "gold")) return StubServer.fail("金币不足");
            user.addProperty("gold", StubServer.num(user, "gold") - count);
            int price = prize(s, round).get("prizePrice").getAsInt();
            Date now = new Date();
            JsonObject join = new JsonObject();
            join.add("indianaCode", round.get("indianaCode"));
            join.addProperty("clientCode", p.get("clientCode"));
            join.addProperty("allTimes", count);
            join.addProperty("firstNumber", FIRST_NUMBER + price - remaining);
            join.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(now));
            join.addProperty("createDate", format(now));
            s.table("lotteryJoins").add(join);
            round.addProperty("remainingTimes", remaining - count);
            if (remaining == count) draw(s, round, price);
            return StubServer.ok(p.get("indianaCode"));
        });
        // The rounds the client joined, newest first; state 2 keeps the rounds the client won.
        s.on("indiana/getIndianaListClient", p -> StubServer.ok(BikeApi.page(joined(s, p.get("clientCode"), "2".equals(p.get("state")), false),
                p.get("pageNum"), p.get("pageSize"))));
        s.on("indiana/underway", p -> StubServer.ok(BikeApi.page(joined(s, p.get("clientCode"), false, true), p.get("pageNum"), p.get("pageSize"))));
        s.on("indiana/selectNewPrizeOrderCode", p -> {
            for (JsonObject round : rounds(s)) {
                if (!drawn(round) && round.get("prizeCode").getAsString().equals(p.get("prizeCode"))) return StubServer.ok(round.get("indianaCode"));
            }
            return StubServer.ok(null);
        });
        s.on("indiana/selectSendLogByOrderCode", p -> StubServer.ok(s.find("sendLogs", "orderCode", p.get("orderCode"))));
        s.on("indiana/confirmAddress", p -> {
            JsonObject log = s.find("sendLogs", "id", p.get("id"));
            if (log == null) return StubServer.fail("发货记录不存在");
            if (!"1".equals(log.get("sendState").getAsString()) || !"2".equals(p.get("sendState"))) return StubServer.fail("收货地址已确认");
            for (String field : new String[]{"linkName", "linkPhone", "linkAddress"}) {
                if (p.get(field) == null || p.get(field).trim().isEmpty()) return StubServer.fail("请填写联系信息");
                log.addProperty(field, p.get(field));
            }
            log.addProperty("sendState", "2");
            return StubServer.ok("2");
        });
        s.on("indiana/selectOrderTime", p -> {
            JsonObject round = s.find("rounds", "indianaCode", p.get("indianaCode"));
            if (round == null || !drawn(round)) return StubServer.fail("该期尚未开奖");
            JsonObject result = new JsonObject();
            result.add("times", round.get("times"));
            result.add("sumTime", round.get("sumTime"));
            result.add("total", prize(s, round).get("prizePrice"));
            result.add("indianaNumber", round.get("indianaNumber"));
            return StubServer.ok(result);
        });
        s.on("indiana/publishRecords", p -> {
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject round : rounds(s)) {
                if (!drawn(round)) continue;
                JsonObject row = view(s, round);
                row.add("clientCode", round.get("winner"));
                row.add("number", round.get("winnerUnits"));
                row.add("createDate", round.get("drawDate"));
                records.add(row);
            }
            return StubServer.ok(BikeApi.page(records, p.get("pageNum"), p.get("pageSize")));
        });
    }

    /** Every round, newest first. */
    static List<JsonObject> rounds(StubServer s) {
        List<JsonObject> rounds = new ArrayList<>();
        for (JsonElement e : s.table("rounds")) rounds.add(0, e.getAsJsonObject());
        return rounds;
    }

    static boolean drawn(JsonObject round) {
        return round.has("indianaNumber");
    }

    static JsonObject prize(StubServer s, JsonObject round) {
        return s.find("prizes", "prizeCode", round.get("prizeCode").getAsString());
    }

    /** The round with its prize's name, pictures, introduction and price. */
    static JsonObject view(StubServer s, JsonObject round) {
        JsonObject view = prize(s, round).deepCopy();
        for (String field : new String[]{"indianaCode", "remainingTimes", "indianaNumber"}) {
            if (round.has(field)) view.add(field, round.get(field));
        }
        return view;
    }

    static int units(StubServer s, JsonObject round, String clientCode) {
        int units = 0;
        for (JsonElement e : s.table("lotteryJoins")) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("indianaCode").equals(round.get("indianaCode")) && join.get("clientCode").getAsString().equals(clientCode)) {
                units += join.get("allTimes").getAsInt();
            }
        }
        return units;
    }

    static List<JsonObject> joined(StubServer s, String clientCode, boolean wonOnly, boolean openOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject round : rounds(s)) {
            int mine = units(s, round, clientCode);
            boolean won = drawn(round) && round.get("winner").getAsString().equals(clientCode);
            if (mine == 0 || (wonOnly && !won) || (openOnly && drawn(round))) continue;
            JsonObject row = view(s, round);
            row.addProperty("joinNum", mine);
            row.addProperty("isOver", drawn(round) ? 1 : 0);
            if (drawn(round)) row.addProperty("isPrize", won ? WON : "未中奖");
            Set<String> people = new HashSet<>();
            for (JsonElement e : s.table("lotteryJoins")) {
                if (e.getAsJsonObject().get("indianaCode").equals(round.get("indianaCode"))) people.add(e.getAsJsonObject().get("clientCode").getAsString());
            }
            row.addProperty("passengers", people.size());
            rows.add(row);
        }
        return rows;
    }

    /** Draws the sold-out round, makes the winner's delivery record and the prize's next round. */
    static void draw(StubServer s, JsonObject round, int price) {
        List<JsonObject> joins = new ArrayList<>();
        for (JsonElement e : s.table("lotteryJoins")) {
            if (e.getAsJsonObject().get("indianaCode").equals(round.get("indianaCode"))) joins.add(e.getAsJsonObject());
        }
        JsonArray times = new JsonArray();
        long sum = 0;
        for (JsonObject join : joins.subList(Math.max(0, joins.size() - TIMES_DRAWN), joins.size())) {
            String original = join.get("time").getAsString();
            String unix = original.substring(11).replace(":", "").replace(".", "");
            sum += Long.parseLong(unix);
            JsonObject time = new JsonObject();
            time.add("clientCode", join.get("clientCode"));
            time.addProperty("originalDate", original);
            time.addProperty("unixDate", unix);
            times.add(time);
        }
        int number = (int) (sum % price) + FIRST_NUMBER;
        String winner = null;
        for (JsonObject join : joins) {
            int first = join.get("firstNumber").getAsInt();
            if (number >= first && number < first + join.get("allTimes").getAsInt()) winner = join.get("clientCode").getAsString();
        }
        round.add("times", times);
        round.addProperty("sumTime", sum);
        round.addProperty("indianaNumber", String.valueOf(number));
        round.addProperty("winner", winner);
        round.addProperty("winnerUnits", units(s, round, winner));
        round.addProperty("drawDate", format(new Date()));
        JsonObject log = new JsonObject();
        log.addProperty("id", s.table("sendLogs").size() + 1);
        log.add("orderCode", round.get("indianaCode"));
        log.add("prizeCode", round.get("prizeCode"));
        log.addProperty("clientCode", winner);
        JsonObject address = s.find("addresses", "clientCode", winner);
        for (String field : new String[]{"linkName", "linkPhone", "linkAddress"}) {
            log.addProperty(field, address == null ? "" : address.get(field).getAsString());
        }
        log.addProperty("sendState", "1");
        log.add("createDate", round.get("drawDate"));
        s.table("sendLogs").add(log);
        JsonObject next = new JsonObject();
        next.addProperty("indianaCode", "I" + (100000 + s.table("rounds").size() + 1));
        next.add("prizeCode", round.get("prizeCode"));
        next.addProperty("remainingTimes", price);
        s.table("rounds").add(next);
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
