/*
 * Drives MainActivity, the home screen, through Robolectric against server data that each test
 * seeds before calling start(). Tests add bikes and rides to server.db(), then tap widgets, grid
 * items, drawer rows, map markers and dialogs. They check which screen was started, what text
 * shows, and what the map holds. The helpers here read the map through main.markers, step the
 * drawer animation by hand, and call the map's registered marker listener directly. The inherited
 * start() waits until markers, fence and adapter are loaded, and the inherited teardown destroys
 * the activity unless a test has already done so and cleared controller.
 */
package com.pelredor.sharebike.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.AuthenticationActivity;
import com.pelredor.sharebike.activity.bike.ClaimBikeActivity;
import com.pelredor.sharebike.activity.bike.ComeJoinActivity;
import com.pelredor.sharebike.activity.bike.MyRouteActivity;
import com.pelredor.sharebike.activity.bike.OrderDetailActivithy;
import com.pelredor.sharebike.activity.bike.PayPledgeActivity;
import com.pelredor.sharebike.activity.bike.ScanCodeActivity;
import com.pelredor.sharebike.activity.bike.WalletActivity;
import com.pelredor.sharebike.activity.disease_help.DiseaseHelpActivity;
import com.pelredor.sharebike.activity.login.LoginActivity;
import com.pelredor.sharebike.activity.lottery.LotteryMainActivity;
import com.pelredor.sharebike.activity.store.DispatchingListActivity;
import com.pelredor.sharebike.activity.store.StoreActivity;
import com.pelredor.sharebike.entity.OrderDetail;
import com.six.fastlibrary.utils.DataFormatUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainJobsTest extends MainScreenTest {
    /**
     * Titles are collected in the order of main.markers, so an index in this list is also an index
     * in the markers list; marker() relies on that.
     */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : main.markers) titles.add(marker.getTitle());
        return titles;
    }

    private static Marker marker(MainActivity main, String title) {
        // A title that is not on the map gives indexOf -1, and get then throws, so a missing bike
        // fails the test at once. If two markers share a title, the first one is returned.
        return main.markers.get(titles(main).indexOf(title));
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as each frame's draw steps it. */
    private static void slide(MainActivity main) {
        // Forty frames of 20 ms cover 800 ms of looper time. Each pass runs the main-thread tasks
        // due in that span, then lets the drawer layout advance its settling scroll as a real draw
        // would.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view(main, R.id.drawer_layout).computeScroll();
        }
    }

    /** Opens the drawer with the toolbar's menu button and taps one of its rows. */
    private static void fromDrawer(MainActivity main, int id) {
        // The first slide lets any slide left over from an earlier row finish before the menu
        // button is looked for.
        slide(main);
        Toolbar toolbar = (Toolbar) view(main, R.id.toolbar);
        // The toolbar's navigation button is found by type rather than by id, and every
        // ImageButton child gets tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        // The second slide lets the drawer open fully, so the row is laid out and can take the
        // click.
        slide(main);
        click(main, id);
    }

    /**
     * The bike is appended with state 0. A bike added after start() shows only after the next
     * reload, which the refresh part of the marker test depends on.
     */
    private JsonObject addBike(String code, double latitude, double longitude) {
        JsonObject bike = new JsonObject();
        bike.addProperty("bicycleCode", code);
        bike.addProperty("latitude", latitude);
        bike.addProperty("longitude", longitude);
        bike.addProperty("state", 0);
        server.db().getAsJsonArray("bikes").add(bike);
        return bike;
    }

    /** A tap on a marker: the map hands it to the marker-click listener that was registered with it. */
    private static void tapMarker(MainActivity main, Marker marker) throws ReflectiveOperationException {
        // The private listener field is read so the activity's own listener gets the marker object
        // exactly as a real tap would deliver it, without going through the map view's touch
        // handling.
        Field listener = BaiduMap.class.getDeclaredField("markerClickListener");
        listener.setAccessible(true);
        ((BaiduMap.OnMarkerClickListener) listener.get(main.mapView.getMap())).onMarkerClick(marker);
    }

    private static void move(MainActivity main, LatLng target) {
        // Recentres at zoom 18. The activity reacts to the resulting status change by either
        // showing the refresh button or reloading, depending on how far the centre moved.
        main.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).zoom(18f).build()));
    }

    @Test
    public void startShowsTheMenusTheNearbyBikesTheFenceAndTheAddress() {
        // The phone's fix is 31.2304, 121.4737 (see the distance check below). 0000099 is 0.045
        // degrees of latitude north of it, about 5 km, and must stay off the map; 0000098 is
        // 0.0001 degrees away, about 11 m.
        addBike("0000099", 31.2754, 121.4737);
        addBike("0000098", 31.2305, 121.4737);
        MainActivity main = start();

        assertEquals("上海市黄浦区人民大道200号", text(main, R.id.text_location_address));
        // The city's fence string in server data must reach main.pointers unchanged.
        assertEquals(server.db().getAsJsonObject("geoFences").get("上海市").getAsString(), main.pointers);
        List<String> titles = titles(main);
        // The seeded data plus 0000098 yields 14 markers, among them bike 0000001 and the store
        // point titled with a phone number.
        assertEquals(14, titles.size());
        assertTrue(titles.contains("0000001") && titles.contains("13911112222"));
        assertFalse(titles.contains("0000099"));
        GridView grid = (GridView) view(main, R.id.main_button_grid);
        // getView builds the item at position 3 straight from the adapter, so the label can be
        // read without the grid laying it out.
        assertEquals("一元夺宝", ((TextView) grid.getAdapter().getView(3, null, grid).findViewById(R.id.item_name)).getText().toString());
        assertEquals("互助计划", text(main, R.id.text_disease_help));
        assertEquals(View.VISIBLE, view(main, R.id.layout_disease_help).getVisibility());
        // The nearest bike is chosen at once, with the walk to it.
        assertEquals(View.VISIBLE, view(main, R.id.hide_layout).getVisibility());
        // Worked example: about 11 m gives the text "11米". The walk time is metres divided by 1.2,
        // a 1.2 m/s pace, so 11 / 1.2 rounds to 9 seconds before formatting.
        int metres = (int) Math.round(DistanceUtil.getDistance(new LatLng(31.2304, 121.4737), new LatLng(31.2305, 121.4737)));
        await(() -> text(main, R.id.text_distance).equals(metres + "米"));
        assertEquals(DataFormatUtil.timeFormat1(Math.round(metres / 1.2)), text(main, R.id.text_time));
        assertEquals("立即用车", text(main, R.id.text_use_car));
        // The top image loads asynchronously, so the test waits for a drawable rather than
        // asserting at once.
        click(main, R.id.index_button);
        await(() -> ((ImageView) view(main, R.id.main_top_image)).getDrawable() != null);

        // The activity is destroyed here and controller is cleared so the @After step does not
        // destroy it twice. Three seconds of looper time then show that no pending task raises the
        // location-failure toast and that no service stays bound.
        controller.pause().stop().destroy();
        controller = null;
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowToast.showedToast("定位失败,请检查定位设置"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void theServerCanHideTheBikeFunctions() {
        // Setting bikeHiden to 1 hides the use, set-image and route views. The wait is needed
        // because visibility only changes once the reply carrying the flag is handled.
        server.db().addProperty("bikeHiden", 1);
        MainActivity main = start();
        await(() -> view(main, R.id.layout_use_car).getVisibility() == View.GONE);
        assertEquals(View.GONE, view(main, R.id.set_image).getVisibility());
        assertEquals(View.GONE, view(main, R.id.layout_my_route).getVisibility());
    }

    @Test
    public void withoutAnAccountTheGridAsksToLogInAndLoggingInOpensTheDrawer() {
        MainActivity main = start();
        GridView grid = (GridView) view(main, R.id.main_button_grid);
        // Passing a null view still fires the grid's item listener. Position 3 is the lottery
        // item; with no account it starts LoginActivity with request code 666.
        grid.performItemClick(null, 3, 3);
        ShadowActivity.IntentForResult login = started(main);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(666, login.requestCode);

        // The account is stored before the login result is delivered, so the result handler finds
        // it, shows the phone in the drawer header, and lets the same item open its screen.
        loginAs(2, "13700137000");
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertEquals("13700137000", text(main, R.id.head_text));
        grid.performItemClick(null, 3, 3);
        assertStarted(main, LotteryMainActivity.class);
    }

    @Test
    public void withAnAccountEachGridItemAndDrawerRowOpensItsScreen() {
        loginAs(2, "13700137000");
        MainActivity main = start();
        assertEquals("13700137000", text(main, R.id.head_text));
        GridView grid = (GridView) view(main, R.id.main_button_grid);
        // The screens are indexed by position minus one for grid positions 1 to 5; position 0 is
        // not clicked here.
        Class<?>[] screens = {DispatchingListActivity.class, DiseaseHelpActivity.class, LotteryMainActivity.class, ClaimBikeActivity.class, ComeJoinActivity.class};
        for (int position = 1; position <= 5; position++) {
            grid.performItemClick(null, position, position);
            assertStarted(main, screens[position - 1]);
        }
        // The store row is started for a result and carries the phone's latitude, 31.2304,
        // compared within 1e-9.
        fromDrawer(main, R.id.text_store);
        ShadowActivity.IntentForResult store = started(main);
        assertEquals(DispatchingListActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals(31.2304, store.intent.getDoubleExtra("latitude", 0), 1e-9);
        // rows and rowScreens are parallel arrays. Each row goes through a fresh fromDrawer, so
        // the drawer is reopened before every tap.
        int[] rows = {R.id.text_disease_help, R.id.text_snatch_treasure, R.id.text_claim, R.id.text_enter, R.id.text_my_wallet, R.id.text_my_route};
        Class<?>[] rowScreens = {DiseaseHelpActivity.class, LotteryMainActivity.class, ClaimBikeActivity.class, ComeJoinActivity.class, WalletActivity.class, MyRouteActivity.class};
        for (int i = 0; i < rows.length; i++) {
            fromDrawer(main, rows[i]);
            assertStarted(main, rowScreens[i]);
        }
        // The header image opens the profile with request code 777.
        fromDrawer(main, R.id.head_image);
        ShadowActivity.IntentForResult profile = started(main);
        assertEquals(MyInformationActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(777, profile.requestCode);
    }

    @Test
    public void aTappedBikeShowsTheWalkAndMovingTheMapOrRefreshingReloadsTheBikes() throws ReflectiveOperationException {
        // 31.2439 is 0.0135 degrees north of the fix, about 1.5 km. At that range the distance is
        // shown in kilometres through distanceFormat(metres / 1000) with "公里", not in metres.
        addBike("0000098", 31.2439, 121.4737);
        MainActivity main = start();
        Marker far = marker(main, "0000098");
        tapMarker(main, far);
        // The marker's own position is used rather than the seeded coordinates, so the expected
        // text follows whatever position the marker holds.
        int metres = (int) Math.round(DistanceUtil.getDistance(new LatLng(31.2304, 121.4737), far.getPosition()));
        await(() -> text(main, R.id.text_distance).equals(DataFormatUtil.distanceFormat(metres / 1000.0) + "公里"));
        assertEquals(DataFormatUtil.timeFormat1(Math.round(metres / 1.2)), text(main, R.id.text_time));

        // A store point offers delivery from its outlet.
        tapMarker(main, marker(main, "13911112222"));
        // Tapping a store point opens a greeting dialog. Its negative button starts StoreActivity
        // with the point's title passed as dispatchingPhone.
        tap(dialog("Hello,我是小栗车!").findViewById(R.id.negative_button));
        ShadowActivity.IntentForResult store = started(main);
        assertEquals(StoreActivity.class.getName(), store.intent.getComponent().getClassName());
        assertEquals("13911112222", store.intent.getStringExtra("dispatchingPhone"));

        // 750 m: only the refresh button; the button reloads at the map's centre.
        move(main, new LatLng(31.2371, 121.4737));
        await(() -> view(main, R.id.progress_view).getVisibility() == View.VISIBLE);
        // The bike is added only after the move, so it can appear only through the button's
        // reload. The unchanged count of 14 shows that the move alone loaded nothing.
        addBike("0000097", 31.2371, 121.4737);
        assertEquals(14, main.markers.size());
        click(main, R.id.progress_view);
        await(() -> titles(main).contains("0000097"));

        // 3 km: reloaded at once, where only the new bike stands.
        addBike("0000096", 31.2641, 121.4737);
        move(main, new LatLng(31.2641, 121.4737));
        // The old markers are replaced rather than merged, so exactly one title remains.
        await(() -> titles(main).size() == 1 && titles(main).contains("0000096"));
    }

    @Test
    public void useABikeAsksForLoginThenTheDepositThenTheRealNameThenScans() {
        MainActivity main = start();
        // With no account, the use action shows a login dialog; its positive button starts
        // LoginActivity with 666.
        click(main, R.id.layout_use_car);
        tap(dialog("您还没有登录哦").findViewById(R.id.positive_button));
        ShadowActivity.IntentForResult login = started(main);
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(666, login.requestCode);

        loginAs(2, "13700137000");
        // With Bluetooth off, the use action first asks the system to enable it. The adapter is
        // switched on before the OK result is delivered, because the result handler goes straight
        // on to the deposit check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        click(main, R.id.layout_use_car);
        ShadowActivity.IntentForResult enable = started(main);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(enable.intent, Activity.RESULT_OK, null);
        // A user with no pledge gets the deposit dialog, which opens PayPledgeActivity with state
        // 1.
        tap(dialog("您还没有充值押金").findViewById(R.id.positive_button));
        ShadowActivity.IntentForResult pledge = started(main);
        assertEquals(PayPledgeActivity.class.getName(), pledge.intent.getComponent().getClassName());
        assertEquals(1, pledge.intent.getIntExtra("state", 0));

        // The user record is edited directly in server data; the next click sees pledge 29900 and
        // moves on to the real-name check.
        user("13700137000").addProperty("pledge", 29900);
        click(main, R.id.layout_use_car);
        tap(dialog("您还没有实名认证").findViewById(R.id.positive_button));
        assertStarted(main, AuthenticationActivity.class);

        // With an ID number on record every check passes, and the scanner is started with
        // IntentIntegrator's request code.
        user("13700137000").addProperty("idcardNumber", "310101199001011234");
        click(main, R.id.layout_use_car);
        ShadowActivity.IntentForResult scan = started(main);
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
    }

    @Test
    public void anUnpaidOrderAtStartLeadsToItsDetailAndPayingOffersAClaim() {
        loginAs(1, "13800138000");
        MainActivity main = start();
        // Account 1's seeded data holds an unpaid ride, so start() is followed by this dialog. Its
        // button opens the order detail with request code 8080, carrying order R20261210001 for
        // amount 100.
        tap(dialog("您有一条订单尚未付款").findViewById(R.id.positive_button));
        ShadowActivity.IntentForResult detail = started(main);
        assertEquals(OrderDetailActivithy.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(8080, detail.requestCode);
        OrderDetail order = detail.intent.getParcelableExtra("order");
        assertEquals("R20261210001", order.getOrderFlowNumber());
        assertEquals(100, order.getOrderAmount());

        // An OK result for the detail request is treated as paid and leads to the claim offer; the
        // negative button starts ClaimBikeActivity.
        shadowOf(main).receiveResult(detail.intent, Activity.RESULT_OK, null);
        tap(dialog("付款成功,是否认领单车").findViewById(R.id.negative_button));
        assertStarted(main, ClaimBikeActivity.class);
    }

    @Test
    public void aKeptBikeIsTakenUpAfterLogin() {
        // Client 2, order state 4, started 2 minutes ago.
        JsonObject ride = addRide(2, 4, 2);
        // stealTime uses the same pattern and locale as addRide's times and is set 10 minutes
        // ahead, so the countdown starts just under ten minutes.
        ride.addProperty("stealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 10 * 60000)));
        MainActivity main = start();
        ((GridView) view(main, R.id.main_button_grid)).performItemClick(null, 3, 3);
        ShadowActivity.IntentForResult login = started(main);
        loginAs(2, "13700137000");
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        await(() -> text(main, R.id.text_use_car).equals("继续用车"));
        assertEquals("保留倒计时", text(main, R.id.top_left_text));
        // A few seconds have passed since stealTime was set, so the countdown reads 09 minutes and
        // some seconds rather than 10.
        await(() -> text(main, R.id.text_distance).startsWith("09分"));
    }

    @Test
    public void shareOpensTheShareBoard() {
        MainActivity main = start();
        // The share action shows an alert dialog list with 3 entries, checked through its adapter.
        shadowOf(main).clickMenuItem(R.id.action_share);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        assertEquals(3, board.getListView().getAdapter().getCount());
        assertEquals("微信", board.getListView().getAdapter().getItem(0).toString());
    }
}
