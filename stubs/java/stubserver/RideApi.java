// Part of the server stand-in (see StubServer): the home screen's data and the ride. A ride
// (orderState 1 riding, 2 to pay, 3 paid, 4 kept) opens when the lock reports it opened, closes when
// the lock closes, may be kept for some minutes and ends to be paid; it costs 1 yuan for each
// half hour begun from its start to its end.
package stubserver;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RideApi {
    static final int FEN_PER_HALF_HOUR = 100;
    static final int NEAR_METRES = 2000;
    static final int RIDING = 1, TO_PAY = 2, KEPT = 4;

    static void register(StubServer s) {
        s.on("menu/getBikeHiden", p -> StubServer.ok(s.db.get("bikeHiden")));
        s.on("bike/getGeoFence", p -> {
            JsonElement fence = s.db.getAsJsonObject("geoFences").get(p.get("city"));
            return fence == null ? StubServer.fail("该城市暂未开通") : StubServer.ok(fence);
        });
        // Bikes free to ride and store points within 2 km of the point, nearest first.
        s.on("bike/getBikeList", p -> {
            LatLng from = new LatLng(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")));
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : s.table("bikes")) {
                JsonObject bike = e.getAsJsonObject();
                if (DistanceUtil.getDistance(from, StoreApi.position(bike)) <= NEAR_METRES && open(s, bike.get("bicycleCode").getAsString()) == null) {
                    near.add(bike);
                }
            }
            near.sort(Comparator.comparingDouble(bike -> DistanceUtil.getDistance(from, StoreApi.position(bike))));
            return StubServer.ok(near);
        });
        s.on("user/judgeVip", p -> {
            JsonObject user = s.find("users", "clientId", p.get("clientId"));
            if (user == null) return StubServer.fail("用户不存在");
            boolean deposit = user.has("pledge"), realName = user.has("idcardNumber");
            return StubServer.ok(!deposit && !realName ? 1 : !deposit ? 2 : !realName ? 3 : 0);
        });
        s.on("order/getBikeLock", p -> {
            JsonObject bike = s.find("bikes", "bicycleCode", p.get("bicycleCode"));
            if (bike == null || bike.get("state").getAsInt() != 0) return StubServer.fail("该车辆不存在");
            JsonObject ride = open(s, p.get("bicycleCode"));
            if (ride != null && !(ride.get("clientId").getAsString().equals(p.get("userId")) && ride.get("orderState").getAsInt() == KEPT)) {
                return StubServer.fail("该车暂不可租用");
            }
            JsonObject lock = new JsonObject();
            for (String field : new String[]{"BlockMAC", "password", "digit", "bicycleCode"}) lock.add(field, bike.get(field));
            return StubServer.ok(lock);
        });
        s.on("order/updateLockResultCode", p -> {
            if (!"0".equals(p.get("resultCode"))) {
                JsonObject failure = new JsonObject();
                for (String field : new String[]{"clientId", "resultCode", "bicyclerCode"}) failure.addProperty(field, p.get(field));
                s.table("unlockFailures").add(failure);
                return StubServer.ok(null);
            }
            JsonObject ride = open(s, p.get("bicyclerCode"));
            if (ride != null && ride.get("orderState").getAsInt() == KEPT && ride.get("clientId").getAsString().equals(p.get("clientId"))) {
                ride.addProperty("orderState", RIDING);
                ride.remove("stealTime");
                return StubServer.ok(null);
            }
            if (ride != null) return StubServer.fail("该车暂不可租用");
            ride = new JsonObject();
            ride.addProperty("orderFlowNumber", "R" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (s.table("rides").size() + 1));
            ride.addProperty("clientId", Integer.parseInt(p.get("clientId")));
            ride.addProperty("bicycleCode", p.get("bicyclerCode"));
            ride.addProperty("startCyclingTime", now());
            ride.addProperty("startLatitude", Double.parseDouble(p.get("startLatitude")));
            ride.addProperty("startLongitude", Double.parseDouble(p.get("startLongitude")));
            ride.addProperty("orderState", RIDING);
            s.table("rides").add(ride);
            return StubServer.ok(null);
        });
        s.on("order/getIsHaveOrder", p -> {
            JsonObject vo = new JsonObject();
            JsonObject ride = mine(s, p.get("clientId"), RIDING, TO_PAY, KEPT);
            vo.addProperty("isExistence", ride == null ? 0 : 1);
            if (ride != null) {
                int state = ride.get("orderState").getAsInt();
                vo.addProperty("state", state == TO_PAY ? 1 : state == RIDING ? 2 : 3);
                vo.add("bikeCode", ride.get("bicycleCode"));
                vo.add("mac", s.find("bikes", "bicycleCode", ride.get("bicycleCode").getAsString()).get("BlockMAC"));
                vo.add("startTime", ride.get("startCyclingTime"));
                if (ride.has("stealTime")) vo.addProperty("stealTime", ride.get("stealTime").getAsString() + ".0");
            }
            return StubServer.ok(vo);
        });
        // Ends the ride where the lock closed; "out" when that is outside the city's fence.
        s.on("order/closeLock", p -> {
            JsonObject ride = mine(s, p.get("clientId"), RIDING);
            if (ride == null || !ride.get("bicycleCode").getAsString().equals(p.get("bicycleCode"))) return StubServer.fail("没有进行中的订单");
            LatLng end = new LatLng(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")));
            ride.addProperty("travelDistance", (int) Double.parseDouble(p.get("distance")));
            finish(ride);
            JsonObject bike = s.find("bikes", "bicycleCode", p.get("bicycleCode"));
            bike.addProperty("latitude", end.latitude);
            bike.addProperty("longitude", end.longitude);
            boolean inside = false;
            for (java.util.Map.Entry<String, JsonElement> fence : s.db.getAsJsonObject("geoFences").entrySet()) {
                inside |= inside(fence.getValue().getAsString(), end);
            }
            return StubServer.ok(inside ? "in" : "out");
        });
        s.on("order/lockTransResult", p -> {
            JsonObject record = new JsonObject();
            record.addProperty("lockResults", p.get("lockResults"));
            s.table("lockRecords").add(record);
            return StubServer.ok(null);
        });
        s.on("order/keepBike", p -> {
            JsonObject ride = mine(s, p.get("clientId"), TO_PAY);
            if (ride == null) return StubServer.fail("没有可保留的订单");
            ride.addProperty("orderState", KEPT);
            ride.addProperty("stealTime", format(new Date(System.currentTimeMillis() + Integer.parseInt(p.get("keepTime")) * 60000L)));
            return StubServer.ok(null);
        });
        s.on("order/endKeep", p -> {
            JsonObject ride = mine(s, p.get("clientId"), KEPT);
            if (ride == null) return StubServer.fail("没有保留中的订单");
            ride.remove("stealTime");
            finish(ride);
            return StubServer.ok(null);
        });
        s.on("order/getOrderDetails", p -> {
            JsonObject ride = mine(s, p.get("clientId"), TO_PAY);
            return ride == null ? StubServer.fail("没有待支付的订单") : StubServer.ok(ride);
        });
    }

    /** Ends each kept ride whose keep time is past, as order/endKeep does: it then awaits payment. */
    static void endPastKeeps(StubServer s) throws ParseException {
        for (JsonElement e : s.table("rides")) {
            JsonObject ride = e.getAsJsonObject();
            if (ride.get("orderState").getAsInt() != KEPT || !ride.has("stealTime")) continue;
            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(ride.get("stealTime").getAsString()).getTime() > System.currentTimeMillis()) continue;
            ride.remove("stealTime");
            finish(ride);
        }
    }

    /** The bike's ride that is riding, to pay or kept, or null. */
    static JsonObject open(StubServer s, String bicycleCode) throws ParseException {
        endPastKeeps(s);
        for (JsonElement e : s.table("rides")) {
            JsonObject ride = e.getAsJsonObject();
            int state = ride.get("orderState").getAsInt();
            if (ride.get("bicycleCode").getAsString().equals(bicycleCode) && (state == RIDING || state == KEPT)) return ride;
        }
        return null;
    }

    /** The client's newest ride in one of the states, or null. */
    static JsonObject mine(StubServer s, String clientId, int... states) throws ParseException {
        endPastKeeps(s);
        JsonObject found = null;
        for (JsonElement e : s.table("rides")) {
            JsonObject ride = e.getAsJsonObject();
            if (!ride.get("clientId").getAsString().equals(clientId)) continue;
            for (int state : states) if (ride.get("orderState").getAsInt() == state) found = ride;
        }
        return found;
    }

    /** Ends the ride now and prices it: 1 yuan for each half hour begun. */
    static void finish(JsonObject ride) throws ParseException {
        Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(ride.get("startCyclingTime").getAsString());
        long minutes = Math.max(1, (System.currentTimeMillis() - start.getTime() + 59999) / 60000);
        ride.addProperty("endCyclingTime", now());
        ride.addProperty("orderAmount", (int) ((minutes + 29) / 30) * FEN_PER_HALF_HOUR);
        ride.addProperty("orderState", TO_PAY);
    }

    /** Whether the point is inside the polygon "lat,lon;lat,lon;...". */
    public static boolean inside(String polygon, LatLng point) {
        String[] corners = polygon.split(";");
        boolean inside = false;
        for (int i = 0, j = corners.length - 1; i < corners.length; j = i++) {
            String[] a = corners[i].split(","), b = corners[j].split(",");
            double ay = Double.parseDouble(a[0]), ax = Double.parseDouble(a[1]), by = Double.parseDouble(b[0]), bx = Double.parseDouble(b[1]);
            if ((ay > point.latitude) != (by > point.latitude) && point.longitude < (bx - ax) * (point.latitude - ay) / (by - ay) + ax) inside = !inside;
        }
        return inside;
    }

    static String now() {
        return format(new Date());
    }

    static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }
}
