/*
 * Drives a whole ride through the main screen. This covers unlocking by a typed bike number,
 * riding with a timer and distance, shutting the lock by hand, keeping a bike and then settling or
 * paying for it, and resuming a ride the server already holds. Each test starts with a rider
 * logged in as client 2, standing at the bike's lock, whose server record has a pledge and an ID
 * number. On the app side the test moves time itself: RxJava's computation scheduler is swapped
 * for a TestScheduler and the main looper is idled alongside it. The server keeps wall-clock time.
 */
package com.pelredor.sharebike.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.InputUnlockActivity;
import com.pelredor.sharebike.activity.bike.OrderDetailActivithy;
import com.pelredor.sharebike.activity.bike.ScanCodeActivity;
import com.six.fastlibrary.utils.DataFormatUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import host.Lock;
import host.Phone;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The whole cycle with the lock beside bike 0000005, the rider standing at it. */
public class LockJobsTest extends MainScreenTest {
    private static final String PHONE = "13700137000", BIKE = "0000005";
    /** The ride timer's clock, moved by the test. */
    private final TestScheduler clock = new TestScheduler();
    private Lock lock;

    @Before
    public void riderAtTheBike() {
        // Every computation-scheduler timer now waits on clock, so ride time moves only when pass
        // advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        user(PHONE).addProperty("pledge", 29900);
        user(PHONE).addProperty("idcardNumber", "310101199001011234");
        loginAs(2, PHONE);
        lock = Phone.locks.get(BIKE);
        Phone.walkTo(lock.position);
    }

    @After
    public void realClock() {
        // Restores RxJava's default schedulers so later tests run on real time.
        RxJavaHooks.reset();
    }

    private void pass(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Both clocks advance one second at a time, so Rx timers and the looper work each tick
            // schedules interleave as they would in real time.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private JsonObject ride() {
        JsonArray rides = server.db().getAsJsonArray("rides");
        // The newest ride is the last entry of the server's rides array.
        return rides.get(rides.size() - 1).getAsJsonObject();
    }

    /** "Use a bike", then on the scan screen the bike's number is typed. */
    private static void scan(MainActivity main) {
        click(main, R.id.layout_use_car);
        ShadowActivity.IntentForResult scan = started(main);
        ScanCodeActivity scanner = open(ScanCodeActivity.class, scan.intent);
        click(scanner, R.id.text_input);
        // Tapping the text-input option opens the input screen for a result. Its result goes back
        // to the scanner, and the scanner's result goes back to the main screen.
        ShadowActivity.IntentForResult input = shadowOf(scanner).getNextStartedActivityForResult();
        InputUnlockActivity typing = open(InputUnlockActivity.class, input.intent);
        type(typing, R.id.edit_text, BIKE);
        click(typing, R.id.unlock_text);
        shadowOf(scanner).receiveResult(input.intent, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private void unlock(MainActivity main) {
        scan(main);
        riding(main);
    }

    /** The app rides and the server has the rider's ride open. */
    private void riding(MainActivity main) {
        // Both sides must agree: the button shows its riding label, and the server's newest ride
        // belongs to client 2 with orderState 1.
        await(() -> "结束用车".equals(text(main, R.id.text_use_car)));
        await(() -> ride().get("clientId").getAsInt() == 2 && ride().get("orderState").getAsInt() == 1);
    }

    /** The lock is shut by hand; its records reach the server; the keep-or-end dialog. */
    private View closeByHand(MainActivity main) {
        // Counted before the lock is shut, so the wait below needs a record added after this
        // point, not one left from an earlier close.
        int uploaded = server.db().has("lockRecords") ? server.db().getAsJsonArray("lockRecords").size() : 0;
        lock.close();
        await(() -> server.db().has("lockRecords") && server.db().getAsJsonArray("lockRecords").size() > uploaded);
        // The dialog fragment is found by its tag. Its dialog must actually be showing before the
        // root view is returned for tapping buttons.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("ChooseTimeDialogFragment") != null);
        Dialog choose = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("ChooseTimeDialogFragment")).getDialog();
        await(choose::isShowing);
        return choose.findViewById(R.id.choose_layout).getRootView();
    }

    @Test
    public void aScannedBikeIsUnlockedAndTheRideStarts() {
        MainActivity main = start();
        unlock(main);
        assertEquals(BIKE, ride().get("bicycleCode").getAsString());
        assertEquals("骑行里程", text(main, R.id.top_left_text));

        // A point 0.003 degrees of latitude north of the lock, a few hundred metres away.
        LatLng away = new LatLng(lock.position.latitude + 0.003, lock.position.longitude);
        Phone.walkTo(away);
        pass(15);
        // Fifteen one-second ticks of pass read as 00:00:15 on the ride timer.
        assertEquals("00:00:15", text(main, R.id.text_time));
        // The expected text is the map SDK's distance between the two points, passed through the
        // library's formatter, with the metre suffix added.
        assertEquals(DataFormatUtil.distanceFormat(DistanceUtil.getDistance(lock.position, away)) + "米", text(main, R.id.text_distance));
    }

    @Test
    public void leavingTheCityFenceWhileRidingPostsAnAlarm() {
        MainActivity main = start();
        unlock(main);
        // Moves the rider to latitude 31.26 at the lock's longitude. Ten seconds later, exactly
        // one fence alarm notification must have been posted.
        Phone.walkTo(new LatLng(31.26, lock.position.longitude));
        pass(10);
        List<Notification> alarms = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, alarms.size());
        assertEquals("地理围栏报警", alarms.get(0).extras.getString(Notification.EXTRA_TITLE));
        String text = alarms.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.matches("您于\\d\\d:\\d\\d:\\d\\d离开云端围栏：上海市"));
    }

    @Test
    public void aLockInUseAWrongKeyAndNoLockInRangeEndAsTheCodeShowsThem() {
        // The lock is already opened by another phone, so the scan ends at the not-available
        // dialog and the button keeps its idle label.
        lock.openedBy("13800138000");
        MainActivity main = start();
        scan(main);
        tap(dialog("该车暂不可租用,请选择其他车辆").findViewById(R.id.button));
        assertEquals("立即用车", text(main, R.id.text_use_car));

        // Second case: the lock is shut again and the bike's password on the server is replaced,
        // so the unlock fails its encryption check.
        lock.close();
        for (JsonElement bike : server.db().getAsJsonArray("bikes")) {
            if (BIKE.equals(bike.getAsJsonObject().get("bicycleCode").getAsString())) bike.getAsJsonObject().addProperty("password", "QQBIKE9999999999");
        }
        scan(main);
        dialog("加密验证失败,请选择其他车辆骑行");
        assertEquals("立即用车", text(main, R.id.text_use_car));
        await(() -> server.db().has("unlockFailures"));
        // The server must have logged the failure with result code FB. The newest ride still
        // belongs to client 1, so no ride was opened for this rider.
        assertEquals("FB", server.db().getAsJsonArray("unlockFailures").get(0).getAsJsonObject().get("resultCode").getAsString());
        assertEquals(1, ride().get("clientId").getAsInt());

        BluetoothLeScanner radio = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        // Third case: emptying the shadow scanner's stored results leaves no device to be found.
        ReflectionHelpers.<Set<?>>getField(shadowOf(radio), "scanResults").clear();
        scan(main);
        // Waits for the scan to start and lets ten seconds pass. Then the no-device dialog must
        // show and the scan must have stopped.
        await(() -> !shadowOf(radio).getActiveScans().isEmpty());
        pass(10);
        dialog("未扫描到蓝牙设备,请靠近蓝牙后重试");
        assertTrue(shadowOf(radio).getActiveScans().isEmpty());
    }

    @Test
    public void closingTheLockByHandUploadsTheRecordAndEndsTheRiding() {
        MainActivity main = start();
        unlock(main);
        // The GATT link is read through reflection from the main screen's Bluetooth service before
        // the ride ends, so its closing can be checked afterwards.
        BluetoothGatt link = ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mBluetoothLeService"), "mBluetoothGatt");
        click(main, R.id.layout_use_car);
        // While riding, pressing the button only asks the rider to keep the connection and shut
        // the lock. The ride ends once the lock itself is shut.
        dialog("请保持蓝牙连接,落锁结束订单");
        closeByHand(main);
        await(() -> shadowOf(link).isClosed());

        String record = server.db().getAsJsonArray("lockRecords").get(0).getAsJsonObject().get("lockResults").getAsString();
        // The uploaded record must match this pattern: fixed fields and hex groups separated by &
        // and ending in a semicolon.
        assertTrue(record, record.matches("303030303030350{10}&[0-9A-F]{8}&137001370000&01&[0-9A-F]{8};"));
        // The server's ride has moved to orderState 2 with an end time, and the close-lock dialog
        // is no longer showing.
        assertEquals(2, ride().get("orderState").getAsInt());
        assertTrue(ride().has("endCyclingTime"));
        assertFalse(main.closeLockDialog.isShowing());
    }

    @Test
    public void aKeptBikeCountsDownIsUnlockedAgainAndItsKeepIsSettled() {
        MainActivity main = start();
        unlock(main);
        // Keeping the bike sets the ride to orderState 4 on the server.
        tap(closeByHand(main).findViewById(R.id.keep_button));
        await(() -> "继续用车".equals(text(main, R.id.text_use_car)));
        assertEquals(4, ride().get("orderState").getAsInt());
        pass(2);
        // Two seconds into the keep, the countdown reads fourteen minutes and some seconds.
        assertTrue(text(main, R.id.text_distance).startsWith("14分"));

        click(main, R.id.layout_use_car);
        tap(dialog("您有一辆单车正在保留中").findViewById(R.id.positive_button));
        riding(main);

        tap(closeByHand(main).findViewById(R.id.keep_button));
        await(() -> "继续用车".equals(text(main, R.id.text_use_car)));
        click(main, R.id.layout_use_car);
        Dialog kept = dialog("您有一辆单车正在保留中");
        // The server's state is changed while the dialog is open, so the negative button's request
        // finds no kept order and the app shows that error.
        ride().addProperty("orderState", 1);
        tap(kept.findViewById(R.id.negative_button));
        Dialog failed = dialog("没有保留中的订单");
        // Set back to the kept state so that the settlement reached through the error dialog leads
        // to the order detail, orderState 2 and the idle label.
        ride().addProperty("orderState", 4);
        tap(failed.findViewById(R.id.button));
        ShadowActivity.IntentForResult detail = started(main);
        assertEquals(OrderDetailActivithy.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(2, ride().get("orderState").getAsInt());
        assertEquals("立即用车", text(main, R.id.text_use_car));
    }

    @Test
    public void aKeepThatRunsOutIsPaidFromItsOrderDetail() {
        MainActivity main = start();
        unlock(main);
        tap(closeByHand(main).findViewById(R.id.keep_button));
        await(() -> "继续用车".equals(text(main, R.id.text_use_car)));
        // Fifteen minutes and one second pass on the app's clock, so the keep has expired on the
        // app side.
        pass(15 * 60 + 1);
        // The server's clock is the real one: its 15 minutes are moved back by hand.
        ride().addProperty("stealTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - 1000)));
        // The expiry dialog's positive button opens the order detail, which shows the ride's flow
        // number and an amount of 1.00.
        tap(dialog("您保留的订单已过期,请结算该订单后方可继续使用单车").findViewById(R.id.positive_button));
        OrderDetailActivithy order = open(OrderDetailActivithy.class, started(main).intent);
        assertEquals("订单编号: " + ride().get("orderFlowNumber").getAsString(), text(order, R.id.order_no));
        assertEquals("所需金额: 1.00元", text(order, R.id.money));
    }

    @Test
    public void endingShowsTheOrderDetail() {
        MainActivity main = start();
        unlock(main);
        tap(closeByHand(main).findViewById(R.id.over_button));
        ShadowActivity.IntentForResult detail = started(main);
        assertEquals(8080, detail.requestCode);
        OrderDetailActivithy order = open(OrderDetailActivithy.class, detail.intent);
        assertEquals("订单编号: " + ride().get("orderFlowNumber").getAsString(), text(order, R.id.order_no));
        assertEquals("所需金额: 1.00元", text(order, R.id.money));
        assertTrue(text(order, R.id.distance).startsWith("骑行里程: "));
    }

    @Test
    public void aRideResumedAtStartReconnectsAndReidentifies() {
        // A ride is put on the server and the lock is opened by the rider's phone before the app
        // starts. The main screen must pick the ride up, reconnect and confirm identity with a
        // toast.
        addRide(2, 1, 5);
        lock.openedBy(PHONE);
        MainActivity main = start();
        await(() -> "蓝牙认证成功,保持连接".equals(toast()));
        assertEquals("结束用车", text(main, R.id.text_use_car));
        closeByHand(main);
        // Shutting the lock by hand then ends the resumed ride on the server.
        assertEquals(2, ride().get("orderState").getAsInt());
    }
}
