/*
 * Exercises the store flow: the outlet list, the product screen, the address form with its map and
 * search pickers, placing orders, and the purchase records. Each screen is opened on its own, so a
 * request started for a result is taken from the starting screen's shadow, and the answer is
 * handed back with receiveResult. A placed order is checked both in the Order passed to
 * PayActivity and in the server database's mallOrders array. Every test runs logged in as customer
 * 1.
 */
package com.pelredor.sharebike.activity.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.utils.RxBus;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StoreJobsTest extends ServerTest {
    /**
     * Phone of the outlet that is on duty; the other outlet, 13933334444, is off duty.
     */
    private static final String ON_DUTY = "13911112222";

    @Before
    public void logIn() {
        loginAs(1, "13800138000");
    }

    /**
     * Builds the Intent the outlet list sends, as the first test checks: a fixed 120 m distance, a
     * 3000 m delivery range, and a minimum of 3 units for delivery.
     */
    private static Intent store(String phone, String workState, double lat, double lng) {
        return new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("dispatchingPhone", phone)
                .putExtra("workState", workState).putExtra("distance", 120).putExtra("latitude", lat)
                .putExtra("longitude", lng).putExtra("maxDistance", 3000).putExtra("minCount", 3);
    }

    private static TextView row(RecyclerView list, int position, int id) {
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private JsonObject mallOrder(int index) {
        return server.db().getAsJsonArray("mallOrders").get(index).getAsJsonObject();
    }

    /**
     * Waits for the order screen to start PayActivity for a result and consumes that request. It
     * then checks that the Order is of type 1, the type that both new and reopened store orders
     * carry.
     */
    private Order placedOrder(Activity screen) {
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        Order order = pay.intent.getParcelableExtra("order");
        assertEquals(1, order.getOrderType());
        return order;
    }

    /** Picks a place in the address screen through the map screen's list, or its search screen. */
    private void pickPlace(TakeMallAddressActivity address, String search, String name) {
        click(address, R.id.address_layout);
        ShadowActivity.IntentForResult mapRequest = shadowOf(address).getNextStartedActivityForResult();
        AddressMapActivity map = open(AddressMapActivity.class, mapRequest.intent);
        // Posting a BDLocation on RxBus gives the map screen a position in Shanghai, from which it
        // takes its city and coordinates.
        BDLocation fix = new BDLocation();
        fix.setCity("上海市");
        fix.setLatitude(31.2305);
        fix.setLongitude(121.4738);
        RxBus.getInstance().post(fix);
        Activity picker = map;
        if (search != null) {
            // The search screen works within the city, so wait until the posted location has set
            // it.
            await(() -> "上海市".equals(text(map, R.id.text_city)));
            click(map, R.id.text_search);
            ShadowActivity.IntentForResult searchRequest = shadowOf(map).getNextStartedActivityForResult();
            SearchCityAddressActivity searching = open(SearchCityAddressActivity.class, searchRequest.intent);
            type(searching, R.id.edit_text, search);
            click(searching, R.id.text_search);
            choose(searching, name);
            // The picked place travels from search to map to the address screen, each hop handed
            // over with receiveResult.
            shadowOf(map).receiveResult(searchRequest.intent, Activity.RESULT_OK, shadowOf(searching).getResultIntent());
        } else {
            choose(map, name);
        }
        // Choosing a place, directly or through search, must close the map screen.
        assertTrue(map.isFinishing());
        shadowOf(address).receiveResult(mapRequest.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    /**
     * Waits until both outlets are loaded and row 1 is bound, so either row can be read or tapped.
     */
    private static RecyclerView bothOutlets(DispatchingListActivity outlets) {
        RecyclerView list = ((SixRefreshView) view(outlets, R.id.refresh_layout)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    /**
     * Scans bound rows from 0 until text_name equals name, taps that row, and expects the picker
     * to close. The name must be among the bound rows, or row() fails on a missing holder.
     */
    private static void choose(Activity picker, String name) {
        RecyclerView list = (RecyclerView) view(picker, R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        int position = 0;
        while (!name.equals(row(list, position, R.id.text_name).getText().toString())) position++;
        tap(list.findViewHolderForAdapterPosition(position).itemView);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void outletsNearTheUserAndATapOpensTheStore() {
        DispatchingListActivity outlets = open(DispatchingListActivity.class,
                new Intent().putExtra("latitude", 31.2304).putExtra("longitude", 121.4737));
        RecyclerView list = bothOutlets(outlets);
        // The phone's middle four digits are masked.
        assertEquals("配送工号: 139****2222", row(list, 0, R.id.job_number).getText().toString());
        assertEquals("剩余: 20份", row(list, 0, R.id.surplus_count).getText().toString());
        // Distance from the user to the outlet, 101 m here, is shown and then forwarded to the
        // store screen.
        assertEquals("距您: 101米", row(list, 0, R.id.distance).getText().toString());
        // A 3000 m range is shown as 3.00 km.
        assertEquals("3.00公里内可配送,超过需自提", row(list, 0, R.id.bak).getText().toString());
        assertEquals("未上班", row(list, 1, R.id.surplus_count).getText().toString());
        // An off-duty outlet takes pre-orders for pickup and delivers only from 3 units up.
        assertEquals("可预订,需自提 (买够3份可配送)", row(list, 1, R.id.bak).getText().toString());

        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(outlets).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ON_DUTY, next.getStringExtra("dispatchingPhone"));
        assertEquals("已上班", next.getStringExtra("workState"));
        assertEquals(101, next.getIntExtra("distance", 0));
        assertEquals(31.231, next.getDoubleExtra("latitude", 0), 1e-9);
        assertEquals(3000, next.getIntExtra("maxDistance", 0));

        // Takes every outlet off duty; after a refresh both rows show off duty and no distance.
        server.db().getAsJsonArray("dispatchers").forEach(d -> d.getAsJsonObject().addProperty("workState", "未上班"));
        ((SixRefreshView) view(outlets, R.id.refresh_layout)).autoRefresh();
        await(() -> "未上班".equals(row(list, 0, R.id.surplus_count).getText().toString()));
        assertEquals("", row(list, 0, R.id.distance).getText().toString() + row(list, 1, R.id.distance).getText());
    }

    @Test
    public void productFromTheServerAndQuantityBounds() {
        // A stock of 2 caps the count: minus cannot go below 1, and the second plus is ignored.
        server.db().getAsJsonArray("dispatchers").get(0).getAsJsonObject().addProperty("surplusNum", 2);
        StoreActivity shop = open(StoreActivity.class, store(ON_DUTY, "已上班", 31.231, 121.4745));
        await(() -> "糖炒板栗".equals(text(shop, R.id.text_mall_name)));
        assertEquals("¥15.00", text(shop, R.id.text_mall_amount));
        ViewPager pictures = (ViewPager) ((ViewGroup) view(shop, R.id.banner)).getChildAt(0);
        await(() -> pictures.getChildCount() > 0 && ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
        click(shop, R.id.text_sub);
        assertEquals("1", text(shop, R.id.text_count));
        click(shop, R.id.text_add);
        click(shop, R.id.text_add);
        assertEquals("2", text(shop, R.id.text_count));

        // Without workState in the Intent the stock cap does not apply, so two presses take the
        // count from 1 to 3.
        StoreActivity offDuty = open(StoreActivity.class, new Intent().putExtra("dispatchingPhone", ON_DUTY));
        await(() -> "糖炒板栗".equals(text(offDuty, R.id.text_mall_name)));
        click(offDuty, R.id.text_add);
        click(offDuty, R.id.text_add);
        assertEquals("3", text(offDuty, R.id.text_count));
    }

    @Test
    public void selfPickupOrderOpensPay() {
        StoreActivity shop = open(StoreActivity.class, store(ON_DUTY, "已上班", 31.231, 121.4745));
        await(() -> "糖炒板栗".equals(text(shop, R.id.text_mall_name)));
        // One press makes 2 units at ¥15.00, so the amount is 2 × 1500 = 3000 hundredths.
        click(shop, R.id.text_add);
        click(shop, R.id.button);
        Order order = placedOrder(shop);
        assertEquals(3000, order.getAmount());
        assertEquals(order.getOrderId(), mallOrder(0).get("orderFlowNumber").getAsString());
        // buyState 1 marks self pickup; the delivery test expects 2.
        assertEquals("1", mallOrder(0).get("buyState").getAsString());
        // Placing the order takes the 2 units off the outlet's stock of 20.
        assertEquals(18, server.db().getAsJsonArray("dispatchers").get(0).getAsJsonObject().get("surplusNum").getAsInt());
    }

    @Test
    public void deliveryOrderWithAddressPlaceAndTime() {
        // An off-duty outlet delivers only from 3 units, so delivery of a single unit is refused.
        StoreActivity offDuty = open(StoreActivity.class, store("13933334444", "未上班", 0, 0));
        click(offDuty, R.id.button_by_car);
        click(offDuty, R.id.button);
        assertEquals("未满足配送条件", toast());

        StoreActivity shop = open(StoreActivity.class, store(ON_DUTY, "已上班", 31.231, 121.4745));
        await(() -> "糖炒板栗".equals(text(shop, R.id.text_mall_name)));
        click(shop, R.id.button_by_car);
        assertEquals(View.VISIBLE, view(shop, R.id.layout_address).getVisibility());
        click(shop, R.id.button);
        assertEquals("请填写收货地址", toast());

        click(shop, R.id.layout_address);
        ShadowActivity.IntentForResult addressRequest = shadowOf(shop).getNextStartedActivityForResult();
        TakeMallAddressActivity address = open(TakeMallAddressActivity.class, addressRequest.intent);
        type(address, R.id.edit_name, "王五");
        type(address, R.id.edit_phone, "13955556666");
        click(address, R.id.button);
        assertEquals("请选择地理位置", toast());
        // This map screen is created and destroyed before the pick; the location posted later must
        // not reach it, so its city stays empty.
        AddressMapActivity closed = Robolectric.buildActivity(AddressMapActivity.class).setup().destroy().get();
        pickPlace(address, "浦东新村", "浦东新村小区");
        // The searched place lies outside the 3000 m range and is refused.
        assertEquals("这个位置太远啦,旗起小哥送不到哦o(╯□╰)o", toast());
        assertEquals("", text(closed, R.id.text_city));
        pickPlace(address, null, "金融大厦");
        assertEquals("金融大厦", text(address, R.id.text_address));
        click(address, R.id.button);
        // A door number is required before the form can close.
        assertEquals("请输入有效的楼号-门牌号", toast());
        type(address, R.id.edit_door, "3号楼101");
        click(address, R.id.button);
        // The form's result is handed to the store screen, which joins the place's address fields
        // and the door number into one line.
        shadowOf(shop).receiveResult(addressRequest.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        assertEquals("收货地址:上海市上海市黄浦区南京东路200号金融大厦3号楼101\n联系人:王五   联系电话:13955556666", text(shop, R.id.text_address));

        click(shop, R.id.layout_date);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the dialog unchanged keeps its preset time; only the format is checked, since
        // the value depends on the clock.
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        String time = text(shop, R.id.text_time);
        assertTrue(time, time.matches("\\d\\d月\\d\\d日 \\d\\d时\\d\\d分"));

        click(shop, R.id.button);
        Order order = placedOrder(shop);
        // One unit by delivery costs 1 × 1500 = 1500.
        assertEquals(1500, order.getAmount());
        assertEquals("2", mallOrder(0).get("buyState").getAsString());
        assertEquals("上海市上海市黄浦区南京东路200号金融大厦3号楼101", mallOrder(0).get("deliveryAddress").getAsString());
        assertTrue(mallOrder(0).get("deliveryTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void anOffDutyOutletDeliversFourItemsToAPlacePickedOnTheMap() {
        DispatchingListActivity outlets = open(DispatchingListActivity.class,
                new Intent().putExtra("latitude", 31.2304).putExtra("longitude", 121.4737));
        RecyclerView list = bothOutlets(outlets);
        // Row 1 is the off-duty outlet 13933334444.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        StoreActivity shop = open(StoreActivity.class, shadowOf(outlets).getNextStartedActivityForResult().intent);
        await(() -> "糖炒板栗".equals(text(shop, R.id.text_mall_name)));
        // Three presses make 4 units, above the 3-unit delivery minimum.
        for (int i = 0; i < 3; i++) click(shop, R.id.text_add);
        click(shop, R.id.button_by_car);
        click(shop, R.id.layout_address);
        ShadowActivity.IntentForResult addressRequest = shadowOf(shop).getNextStartedActivityForResult();
        TakeMallAddressActivity address = open(TakeMallAddressActivity.class, addressRequest.intent);
        type(address, R.id.edit_name, "王五");
        type(address, R.id.edit_phone, "13955556666");
        type(address, R.id.edit_door, "3号楼101");
        pickPlace(address, null, "金融大厦");
        assertEquals("金融大厦", text(address, R.id.text_address));
        click(address, R.id.button);
        shadowOf(shop).receiveResult(addressRequest.intent, Activity.RESULT_OK, shadowOf(address).getResultIntent());

        click(shop, R.id.button);
        Order order = placedOrder(shop);
        // Four units cost 4 × 1500 = 6000.
        assertEquals(6000, order.getAmount());
        assertEquals("13933334444", mallOrder(0).get("dispatchingPhone").getAsString());
        assertEquals("上海市上海市黄浦区南京东路200号金融大厦3号楼101", mallOrder(0).get("deliveryAddress").getAsString());
    }

    @Test
    public void purchaseRecordsArePagedAndAnUnpaidOneOpensPay() {
        // Adds twelve orders for customer 1, padded to a two-digit suffix: i = 9 gives M200009 and
        // i = 12 gives M200012. Only the last is unpaid, costing 1500 × 12 = 18000.
        for (int i = 1; i <= 12; i++) {
            JsonObject order = new JsonObject();
            order.addProperty("orderFlowNumber", "M2000" + (i < 10 ? "0" : "") + i);
            order.addProperty("customerId", 1);
            order.addProperty("totalPrice", 1500 * i);
            order.addProperty("orderState", i == 12 ? "未付款" : "已付款");
            order.addProperty("dispatchingPhone", ON_DUTY);
            order.addProperty("createDate", "2026-12-01 10:00:00");
            server.db().getAsJsonArray("mallOrders").add(order);
        }
        StoreActivity shop = open(StoreActivity.class, store(ON_DUTY, "已上班", 31.231, 121.4745));
        shadowOf(shop).clickMenuItem(R.id.action_buy_list);
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(BuyListActivity.class.getName(), next.getComponent().getClassName());
        BuyListActivity records = open(BuyListActivity.class, next);
        RecyclerView list = ((SixRefreshView) view(records, R.id.refresh_layout)).getRecyclerView();
        // Ten records load first; scrolling down loads the last two.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // M200012 is listed first, and its 18000 hundredths show as 180.00.
        assertEquals("订单编号:M200012", row(list, 0, R.id.order_no).getText().toString());
        assertEquals("总花费:180.00", row(list, 0, R.id.order_amount).getText().toString());
        shadowOf(records).getNextStartedActivityForResult(); // the store's start of this screen
        // Tapping a paid record starts nothing; the unpaid one opens pay with its own number and
        // amount.
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(null, shadowOf(records).peekNextStartedActivityForResult());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult pay = shadowOf(records).getNextStartedActivityForResult();
        Order order = pay.intent.getParcelableExtra("order");
        assertEquals("M200012", order.getOrderId());
        assertEquals(18000, order.getAmount());
        assertEquals(1, order.getOrderType());
    }
}
