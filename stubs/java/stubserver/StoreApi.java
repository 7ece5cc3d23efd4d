// Part of the server stand-in (see StubServer): dispatchers and their products, mall orders,
// purchase records.
package stubserver;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StoreApi {
    static final String ON_DUTY = "已上班";
    static final String UNPAID = "未付款";

    static void register(StubServer s) {
        // Every dispatcher with its distance in metres from the point, nearest first; obj holds the
        // delivery rules.
        s.on("store/getDispatchingList", p -> {
            LatLng from = new LatLng(Double.parseDouble(p.get("latitude")), Double.parseDouble(p.get("longitude")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("dispatchers")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"dispatchingPhone", "workState", "surplusNum", "latitude", "longitude"}) row.add(field, d.get(field));
                row.addProperty("distance", (int) DistanceUtil.getDistance(from, position(d)));
                list.add(row);
            }
            list.sort((a, b) -> a.get("distance").getAsInt() - b.get("distance").getAsInt());
            Map<String, Object> result = StubServer.ok(list);
            result.put("obj", s.db.get("deliveryRules"));
            return result;
        });
        s.on("store/getMallDetails", p -> {
            JsonObject d = s.find("dispatchers", "dispatchingPhone", p.get("dispatchingPhone"));
            return d == null ? StubServer.fail("该网点不存在") : StubServer.ok(d);
        });
        s.on("store/addMallOrder", p -> {
            JsonObject d = s.find("dispatchers", "dispatchingPhone", p.get("dispatchingPhone"));
            if (d == null) return StubServer.fail("该网点不存在");
            int quantity = Integer.parseInt(p.get("orderQuantity"));
            if (quantity < 1) return StubServer.fail("购买数量有误");
            if (quantity > d.get("surplusNum").getAsInt()) return StubServer.fail("库存不足");
            if ("2".equals(p.get("buyState"))) {
                if (p.get("deliveryAddress") == null || p.get("deliveryAddress").isEmpty()) return StubServer.fail("请填写收货地址");
                JsonObject rules = s.db.getAsJsonObject("deliveryRules");
                double distance = DistanceUtil.getDistance(position(d), new LatLng(Double.parseDouble(p.get("receivingLatitude")), Double.parseDouble(p.get("receivingLongitude"))));
                boolean near = ON_DUTY.equals(d.get("workState").getAsString()) && distance <= rules.get("maxDistance").getAsInt();
                if (!near && quantity < rules.get("minCount").getAsInt()) return StubServer.fail("未满足配送条件");
            }
            d.addProperty("surplusNum", d.get("surplusNum").getAsInt() - quantity);
            JsonObject order = new JsonObject();
            order.addProperty("orderFlowNumber", "M" + (100000 + s.table("mallOrders").size() + 1));
            order.addProperty("customerId", Integer.parseInt(p.get("customerId")));
            order.addProperty("orderQuantity", quantity);
            order.addProperty("totalPrice", quantity * d.get("productPrice").getAsInt());
            order.addProperty("orderState", UNPAID);
            order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            for (String field : new String[]{"dispatchingPhone", "consignee", "telephone", "deliveryAddress", "receivingLongitude",
                    "receivingLatitude", "deliveryTime", "bak", "buyState"}) {
                order.addProperty(field, p.get(field));
            }
            s.table("mallOrders").add(order);
            return StubServer.ok(BikeApi.order(order.get("orderFlowNumber").getAsString(), order.get("totalPrice").getAsInt()));
        });
        // The client's mall orders, newest first, from the offset "page".
        s.on("store/getBuyList", p -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : s.table("mallOrders")) {
                if (e.getAsJsonObject().get("customerId").getAsString().equals(p.get("clientId"))) mine.add(0, e.getAsJsonObject());
            }
            return StubServer.ok(BikeApi.page(mine, p.get("page"), p.get("row")));
        });
        s.payKinds.put("mall", new PayApi.Kind() {
            @Override
            public Integer due(String orderNo, JsonObject user, Map<String, String> params) {
                JsonObject order = s.find("mallOrders", "orderFlowNumber", orderNo);
                return order == null || !UNPAID.equals(order.get("orderState").getAsString())
                        || !order.get("customerId").equals(user.get("clientId")) ? null : order.get("totalPrice").getAsInt();
            }

            @Override
            public void paid(String orderNo, JsonObject user, int amount) {
                s.find("mallOrders", "orderFlowNumber", orderNo).addProperty("orderState", "已付款");
            }
        });
    }

    static LatLng position(JsonObject row) {
        return new LatLng(row.get("latitude").getAsDouble(), row.get("longitude").getAsDouble());
    }
}
