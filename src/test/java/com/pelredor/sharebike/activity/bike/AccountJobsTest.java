/*
 * Drives the account, payment, wallet and route screens for account 1, which is logged in before
 * every test. Each test opens a screen with open(), fills fields and clicks, then checks toasts,
 * dialogs, started intents and the user or ride records in server data. Payments go to
 * PaymentActivity with a charge JSON, and the inherited answerPayment and payCharge reply to it as
 * unpaid or paid. Tests edit server records in place and read them back, so a change the screen
 * makes shows up directly in the same objects.
 */
package com.pelredor.sharebike.activity.bike;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.pelredor.sharebike.activity.MyInformationActivity;
import com.pelredor.sharebike.entity.Order;
import com.pingplusplus.android.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends ServerTest {
    private static final String PHONE = "13800138000";

    @Before
    public void logIn() {
        loginAs(1, PHONE);
    }

    private JsonObject ride(String orderNo) {
        // R20261201001 maps to index 0 and any other number to index 1, so this depends on the
        // order of the seeded rides array.
        return server.db().getAsJsonArray("rides").get(orderNo.equals("R20261201001") ? 0 : 1).getAsJsonObject();
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static Intent payIntent(String orderId, int amount) {
        // The amount is in hundredths of a yuan: 100 is shown as "¥1.00". Order type 0 is the type
        // used for ride orders here.
        Order order = new Order();
        order.setOrderId(orderId);
        order.setAmount(amount);
        order.setOrderType(0);
        return new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("order", order);
    }

    @Test
    public void profileShowsSavesAndLogsOut() {
        JsonObject address = new JsonObject();
        address.addProperty("id", 7);
        // The address is tied to the account through clientCode, so the profile loads it for
        // PHONE.
        address.addProperty("clientCode", PHONE);
        address.addProperty("linkName", "张三");
        address.addProperty("linkPhone", PHONE);
        address.addProperty("linkAddress", "上海市徐汇区");
        server.db().getAsJsonArray("addresses").add(address);

        MyInformationActivity profile = open(MyInformationActivity.class, null);
        await(() -> "张三".equals(text(profile, R.id.link_name)));
        // An address made only of spaces counts as empty and is refused with a toast.
        type(profile, R.id.link_address, "  ");
        click(profile, R.id.save_button);
        assertEquals("请填写联系信息", toast());
        type(profile, R.id.link_address, "上海市浦东新区");
        click(profile, R.id.save_button);
        await(() -> "保存成功".equals(toast()));
        // address is the same object held in server data, so the saved value can be read from it
        // directly.
        assertEquals("上海市浦东新区", address.get("linkAddress").getAsString());

        click(profile, R.id.button);
        // The logout confirmation's positive button clears the in-memory account and the "account"
        // key, then finishes with RESULT_OK.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(MyApplication.getAccount());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("six", Context.MODE_PRIVATE).contains("account"));
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void realNameCheckIsStoredAndABadIdRefused() {
        AuthenticationActivity auth = open(AuthenticationActivity.class, null);
        type(auth, R.id.edit_name, "李四");
        type(auth, R.id.edit_auth_code, "110105194912310021");
        click(auth, R.id.button);
        // This number differs from the accepted one only in its last character and is refused
        // before any request is made.
        assertEquals("请输入有效的身份证号码", toast());
        type(auth, R.id.edit_auth_code, "11010519491231002X");
        click(auth, R.id.button);
        // The record is checked first because the success dialog only appears after the server has
        // stored the name and number.
        await(() -> user(PHONE).has("idcardNumber"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("您已成功进行实名认证", dialogText(android.R.id.message));
        assertEquals("李四", user(PHONE).get("customerName").getAsString());
        assertEquals("11010519491231002X", user(PHONE).get("idcardNumber").getAsString());
    }

    @Test
    public void depositChargeGoesToPingppUnpaidThenPaid() throws Exception {
        PayPledgeActivity pledge = open(PayPledgeActivity.class, new Intent().putExtra("state", 1));
        // Clicking option 2 then 1, and WeChat then Alipay, shows that the last choice wins: 9900
        // by alipay.
        click(pledge, R.id.bye_item_2);
        click(pledge, R.id.bye_item_1);
        click(pledge, R.id.wx_layout);
        click(pledge, R.id.zfb_layout);
        click(pledge, R.id.button);
        // peek leaves the start queued, so answerPayment can still reply to it.
        await(() -> shadowOf(pledge).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult payment = shadowOf(pledge).peekNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        JsonObject charge = new JsonParser().parse(payment.intent.getStringExtra("charge")).getAsJsonObject();
        assertEquals(9900, charge.get("amount").getAsInt());
        assertEquals("alipay", charge.get("channel").getAsString());
        assertEquals("骑行押金", charge.get("subject").getAsString());

        // An unpaid reply keeps the screen open and stores no pledge, so the charge can be
        // retried.
        answerPayment(pledge);
        assertEquals("未安装微信或支付宝", dialogText(R.id.text_message));
        assertFalse(pledge.isFinishing());
        assertFalse(user(PHONE).has("pledge"));

        click(pledge, R.id.button);
        await(() -> shadowOf(pledge).peekNextStartedActivityForResult() != null);
        // A paid reply stores 9900, then moves on to the real-name screen and finishes.
        payCharge(pledge);
        assertEquals("支付成功", toast());
        assertEquals(9900, user(PHONE).get("pledge").getAsInt());
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(pledge).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pledge.isFinishing());
    }

    @Test
    public void rideOrderPaidWithGoldCoins() {
        user(PHONE).addProperty("gold", 100);
        PayActivity pay = open(PayActivity.class, payIntent("R20261210001", 100));
        await(() -> view(pay, R.id.use_score).getVisibility() == View.VISIBLE);
        assertEquals("可用金币:100", text(pay, R.id.all_score));
        // 100 hundredths are shown as ¥1.00.
        assertEquals("¥1.00", text(pay, R.id.text_money));

        click(pay, R.id.use_score);
        Dialog coins = ShadowDialog.getLatestDialog();
        TextView score = (TextView) coins.findViewById(R.id.text_score);
        // The dialog starts at 10, its cap, and typing 50 is refused, leaving 10. Worked example:
        // 10 coins bring 100 down to ¥0.00, so each coin covers 10 hundredths.
        assertEquals("10", score.getText().toString());
        score.setText("50");
        assertEquals("10", score.getText().toString());
        tap(coins.findViewById(R.id.text_sub));
        assertEquals("9", score.getText().toString());
        tap(coins.findViewById(R.id.text_add));
        // Confirming with an empty field applies 0 coins rather than failing.
        score.setText("");
        tap(coins.findViewById(R.id.positive_button));
        assertEquals("使用金币: 0", text(pay, R.id.end_score));
        click(pay, R.id.use_score);
        coins = ShadowDialog.getLatestDialog();
        ((TextView) coins.findViewById(R.id.text_score)).setText("10");
        tap(coins.findViewById(R.id.positive_button));
        assertEquals("使用金币: 10", text(pay, R.id.end_score));
        assertEquals("支付金额:¥0.00", text(pay, R.id.end_money));

        // Paying with 10 coins finishes with RESULT_OK, lowers gold from 100 to 90 and sets the
        // order state to 3.
        click(pay, R.id.button);
        await(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals(90, user(PHONE).get("gold").getAsInt());
        assertEquals(3, ride("R20261210001").get("orderState").getAsInt());
    }

    @Test
    public void rideOrderPaidByChannelEndsUnpaid() {
        PayActivity pay = open(PayActivity.class, payIntent("R20261210001", 100));
        await(() -> view(pay, R.id.use_score).getVisibility() == View.VISIBLE);
        click(pay, R.id.use_score);
        // With no gold on record, the coin button only shows a toast.
        assertEquals("没有可用金币", toast());
        click(pay, R.id.wx_layout);
        click(pay, R.id.button);
        // WeChat is refused on this screen, so the charge is only built after switching to Alipay.
        assertEquals("暂未开放", toast());
        click(pay, R.id.zfb_layout);
        click(pay, R.id.button);
        await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        answerPayment(pay);
        assertEquals("未安装微信或支付宝", dialogText(R.id.text_message));
        assertFalse(pay.isFinishing());
        // An unpaid reply leaves the order in state 2.
        assertEquals(2, ride("R20261210001").get("orderState").getAsInt());
    }

    @Test
    public void walletShowsTheServerBalances() {
        user(PHONE).addProperty("gold", 120);
        user(PHONE).addProperty("diamonds", 7);
        user(PHONE).addProperty("cashMoney", 3);
        WalletActivity wallet = open(WalletActivity.class, null);
        await(() -> "120".equals(text(wallet, R.id.gold)));
        assertEquals("7", text(wallet, R.id.diamonds));
        assertEquals("3", text(wallet, R.id.client_cash));
        click(wallet, R.id.exchange_gold);
        // The exchange button starts the diamond exchange screen as a plain start.
        assertEquals(DiamondExchangeGoldActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void diamondsExchangeForGold() {
        user(PHONE).addProperty("diamonds", 30);
        DiamondExchangeGoldActivity exchange = open(DiamondExchangeGoldActivity.class, null);
        await(() -> "钻石: 30".equals(text(exchange, R.id.my_diamonds)));
        click(exchange, R.id.check_btn_2);
        // Option 2 gives 200 gold; after the exchange diamonds drop from 30 to 10, so it costs 20.
        assertEquals("200金币", text(exchange, R.id.get_gold_num));
        click(exchange, R.id.exchange_button);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        await(() -> "兑换成功".equals(toast()));
        await(() -> "钻石: 10".equals(text(exchange, R.id.my_diamonds)));
        assertEquals("当前金币: 200", text(exchange, R.id.exchange_rate));
        assertEquals(10, user(PHONE).get("diamonds").getAsInt());
        assertEquals(200, user(PHONE).get("gold").getAsInt());

        // Option 3 with 10 diamonds left is refused, and the record stays unchanged.
        click(exchange, R.id.check_btn_3);
        click(exchange, R.id.exchange_button);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        await(() -> "钻石不足".equals(toast()));
        assertEquals(10, user(PHONE).get("diamonds").getAsInt());

        // With no account, the confirm button only shows a toast.
        MyApplication.setAccount(null);
        DiamondExchangeGoldActivity noAccount = open(DiamondExchangeGoldActivity.class, null);
        click(noAccount, R.id.exchange_button);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertEquals("获取用户信息失败", toast());
    }

    /** A finger's drag up across the middle of the view, through the screen's window. */
    private static void dragUp(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The drag starts at 70% of the view's height, in its middle, so the finger stays inside
        // the list.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() * 0.7f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves of 30 px, 16 ms apart, lift the finger 300 px in all; the up event at 176
            // ms lands at that same height.
            screen.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, y - step * 30, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void routesArePagedAndAFinishedRideOpensItsPayScreen() {
        for (int i = 1; i <= 11; i++) {
            JsonObject ride = new JsonObject();
            // Numbers 1 to 9 are zero-padded, so the eleven numbers share one format.
            ride.addProperty("orderFlowNumber", "R2026110" + (i < 10 ? "0" : "") + i);
            ride.addProperty("clientId", 1);
            ride.addProperty("startCyclingTime", "2026-11-" + (i < 10 ? "0" : "") + i + " 09:00:00");
            ride.addProperty("endCyclingTime", "2026-11-" + (i < 10 ? "0" : "") + i + " 09:30:00");
            ride.addProperty("travelDistance", 2500);
            ride.addProperty("orderAmount", 200);
            ride.addProperty("orderState", 3);
            server.db().getAsJsonArray("rides").add(ride);
        }
        MyRouteActivity routes = open(MyRouteActivity.class, null);
        RecyclerView list = ((com.six.fastlibrary.view.SixRefreshView) view(routes, R.id.refresh_layout)).getRecyclerView();
        // The first page holds 10 rows. The wait also needs row 9 laid out, so the scroll check
        // below sees the list's real end.
        await(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(9) != null);
        assertFalse(list.canScrollVertically(1));
        dragUp(routes, list);
        // Dragging up at the end loads the next page. Eleven added rides plus account 1's two
        // seeded rides make 13 rows.
        await(() -> list.getAdapter().getItemCount() == 13);

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_time);
        // The newest seeded ride sorts first, ahead of the added ones.
        assertEquals("2026-12-10 18:00:00", first.getText().toString());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        ShadowActivity.IntentForResult detail = shadowOf(routes).getNextStartedActivityForResult();
        assertEquals(OrderDetailActivithy.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(MyRouteActivity.ROUTE_REQUEST_CODE, detail.requestCode);

        // The detail screen is opened with the very intent the list produced, so its extras are
        // tested as sent.
        OrderDetailActivithy details = open(OrderDetailActivithy.class, detail.intent);
        assertEquals("订单编号: R20261210001", text(details, R.id.order_no));
        // The ride's distance is shown in kilometres with two decimals.
        assertEquals("骑行里程: 1.80公里", text(details, R.id.distance));
        click(details, R.id.button);
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button passes the order on with the same number and amount 100.
        Order order = pay.getParcelableExtra("order");
        assertEquals("R20261210001", order.getOrderId());
        assertEquals(100, order.getAmount());
    }
}
