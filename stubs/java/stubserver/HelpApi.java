// Part of the server stand-in (see StubServer): the mutual-aid plan, protected persons, their
// payments, help applications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class HelpApi {
    /** Days from paying the join until the protection takes effect. */
    static final int DAYS_TO_EFFECT = 30;
    static final String[] STATE_NAMES = {"待付款", "审核中", "正常", "冻结", "失效"};

    static void register(StubServer s) {
        s.on("help/getDiseaseHelpVO", p -> {
            String today = today();
            int people = 0, todayPeople = 0, sum = 0, todaySum = 0;
            for (JsonElement e : s.table("protectioners")) {
                JsonObject person = e.getAsJsonObject();
                if ("0".equals(person.get("state").getAsString())) continue;
                people++;
                if (person.get("createTime").getAsString().startsWith(today)) todayPeople++;
            }
            for (JsonElement e : s.table("applications")) {
                JsonObject application = e.getAsJsonObject();
                sum += StubServer.num(application, "grantedMoney");
                if (application.has("grantTime") && application.get("grantTime").getAsString().startsWith(today)) {
                    todaySum += StubServer.num(application, "grantedMoney");
                }
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("peopleNumber", people);
            vo.addProperty("todayPeopleNumber", todayPeople);
            vo.addProperty("sumMoney", sum);
            vo.addProperty("todayMoney", todaySum);
            vo.addProperty("avgMoney", people == 0 ? 0 : sum / people);
            vo.addProperty("todayAvgMoney", todayPeople == 0 ? 0 : todaySum / todayPeople);
            return StubServer.ok(vo);
        });
        // The client's protected persons, with how many, the help they obtained and what they paid in.
        s.on("help/getHelpList", p -> {
            JsonArray list = new JsonArray();
            int paid = 0, obtained = 0;
            for (JsonElement e : s.table("protectioners")) {
                if (!e.getAsJsonObject().get("clientId").getAsString().equals(p.get("customerId"))) continue;
                list.add(e);
                paid += StubServer.num(e.getAsJsonObject(), "paidTotal");
            }
            for (JsonElement e : s.table("applications")) {
                if (e.getAsJsonObject().get("clientId").getAsString().equals(p.get("customerId"))) obtained += StubServer.num(e.getAsJsonObject(), "grantedMoney");
            }
            JsonObject info = new JsonObject();
            info.addProperty("people", list.size());
            info.addProperty("obtainMoney", obtained);
            info.addProperty("spendMoney", paid);
            JsonObject vo = new JsonObject();
            vo.add("mutualAidInfo", info);
            vo.add("list", list);
            return StubServer.ok(vo);
        });
        s.on("help/joinHelpInsert", p -> {
            for (String field : new String[]{"name", "cardCode", "phone"}) {
                if (p.get(field) == null || p.get(field).isEmpty()) return StubServer.fail("请填写受保护人信息");
            }
            for (JsonElement e : s.table("protectioners")) {
                JsonObject person = e.getAsJsonObject();
                if (person.get("cardCode").getAsString().equals(p.get("cardCode")) && !"4".equals(person.get("state").getAsString())) {
                    return StubServer.fail("该身份证已加入互助计划");
                }
            }
            JsonObject person = new JsonObject();
            person.addProperty("mutualCode", "H" + (100000 + s.table("protectioners").size() + 1));
            person.addProperty("clientId", Integer.parseInt(p.get("customerId")));
            for (String field : new String[]{"name", "phone", "cardCode"}) person.addProperty(field, p.get(field));
            person.addProperty("money", 0);
            person.addProperty("joinAmount", Integer.parseInt(p.get("amount")));
            person.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            person.addProperty("timeEffect", DAYS_TO_EFFECT);
            person.addProperty("remainTime", DAYS_TO_EFFECT);
            setState(person, "0");
            s.table("protectioners").add(person);
            return StubServer.ok(person.get("mutualCode").getAsString());
        });
        s.on("help/deleteProtectioner", p -> {
            JsonObject person = s.find("protectioners", "mutualCode", p.get("mutualCode"));
            if (person == null) return StubServer.fail("该受保护人不存在");
            if (!"0".equals(person.get("state").getAsString())) return StubServer.fail("只能删除待付款的受保护人");
            s.table("protectioners").remove(person);
            return StubServer.ok(null);
        });
        s.on("help/getProtectionDetail", p -> {
            JsonObject person = s.find("protectioners", "mutualCode", p.get("protectionCode"));
            return person == null ? StubServer.fail("该受保护人不存在") : StubServer.ok(person);
        });
        payKind(s, "helpInsert", "0", "1");
        payKind(s, "helpRecharge", "12", null);
        payKind(s, "helpUnfreeze", "3", "2");
        s.on("help/applyHelpInfo", p -> {
            JsonObject person = s.find("protectioners", "mutualCode", p.get("mutualCode"));
            if (person == null) return StubServer.fail("该受保护人不存在");
            if (!"2".equals(person.get("state").getAsString())) return StubServer.fail("保障正常时才能申请互助");
            if (p.get("title") == null || p.get("title").isEmpty() || p.get("applyMoney") == null || p.get("applyMoney").isEmpty()) {
                return StubServer.fail("请填写申请概述和金额");
            }
            String photos = p.get("imgUrl") == null ? "" : p.get("imgUrl");
            for (String key : photos.split(";")) {
                if (!key.isEmpty() && s.object(key) == null) return StubServer.fail("图片未上传");
            }
            JsonObject application = new JsonObject();
            application.addProperty("applyCode", "A" + (100000 + s.table("applications").size() + 1));
            application.add("clientId", person.get("clientId"));
            application.add("name", person.get("name"));
            for (String field : new String[]{"mutualCode", "title", "applyMoney", "description"}) application.addProperty(field, p.get(field));
            application.addProperty("imgUrl", photos);
            application.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            application.addProperty("dataName", "审核中");
            s.table("applications").add(application);
            return StubServer.ok(null);
        });
        s.on("help/getApplyHelpList", p -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.table("applications")) {
                if (e.getAsJsonObject().get("clientId").getAsString().equals(p.get("clientId"))) mine.add(e.getAsJsonObject());
            }
            return StubServer.ok(mine);
        });
        s.on("help/getApplyHelpDetails", p -> {
            JsonObject application = s.find("applications", "applyCode", p.get("applyCode"));
            return application == null ? StubServer.fail("该申请不存在") : StubServer.ok(application);
        });
    }

    /**
     * Payments for a person of the client in one of the states given: joining pays the join amount,
     * the others the amount chosen; the money goes to the balance and the person may move on.
     */
    private static void payKind(StubServer s, String kind, String states, String nextState) {
        s.payKinds.put(kind, new PayApi.Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                JsonObject person = s.find("protectioners", "mutualCode", orderNo);
                if (person == null || !person.get("clientId").equals(user.get("clientId")) || !states.contains(person.get("state").getAsString())) {
                    return null;
                }
                return "0".equals(states) ? person.get("joinAmount").getAsInt() : Integer.valueOf(params.get("amount"));
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                JsonObject person = s.find("protectioners", "mutualCode", orderNo);
                person.addProperty("money", StubServer.num(person, "money") + amount);
                person.addProperty("paidTotal", StubServer.num(person, "paidTotal") + amount);
                if (nextState != null) setState(person, nextState);
            }
        });
    }

    static void setState(JsonObject person, String state) {
        person.addProperty("state", state);
        person.addProperty("dateName", STATE_NAMES[Integer.parseInt(state)]);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
