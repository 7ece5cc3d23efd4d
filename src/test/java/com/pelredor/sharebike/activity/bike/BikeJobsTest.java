/*
 * Drives the bike screens from end to end against the test server that ServerTest provides, acting
 * as client 1. Each test seeds or reads the server's JSON store through server.db(), opens a
 * screen and taps or types into it. It then checks what the screen shows and what it launched, and
 * finally what landed in the store. Screen-to-screen hand-offs are replayed by hand: the intent a
 * screen started is taken from its shadow and opened, and the result is passed back with
 * receiveResult. The claim and join flows end in a PayActivity launch, which payOrder checks.
 */
package com.pelredor.sharebike.activity.bike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.pelredor.sharebike.entity.Order;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BikeJobsTest extends ServerTest {
    @Before
    public void logIn() {
        // Every test acts as client id 1, which the claim helper's clientId argument and the "my
        // claims" filtering are measured against.
        loginAs(1, "13800138000");
    }

    private static RecyclerView list(Activity screen) {
        // The refresh layout wraps the list, so the rows are reached through its inner
        // RecyclerView.
        return ((SixRefreshView) view(screen, R.id.refresh_layout)).getRecyclerView();
    }

    private static Order payOrder(Activity screen, int orderType) {
        // getNextStartedActivityForResult removes the pending launch, so callers only peek while
        // waiting and leave the entry for this check.
        ShadowActivity.IntentForResult pay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(9000, pay.requestCode);
        // Reading with a default of true makes the check fail both when the flag is missing and
        // when it is set to true.
        assertFalse(pay.intent.getBooleanExtra("isShowScore", true));
        Order order = pay.intent.getParcelableExtra("order");
        assertEquals(orderType, order.getOrderType());
        return order;
    }

    /**
     * Appends a claim row to the server's "claims" array. Its claim code is the bike code with a
     * "C" prefix, and the price is 99900 in cents.
     */
    private JsonObject claim(String code, int clientId, boolean paid) {
        JsonObject claim = new JsonObject();
        claim.addProperty("claimBikeCode", "C" + code);
        claim.addProperty("bicycleCode", code);
        claim.addProperty("clientId", clientId);
        claim.addProperty("price", 99900);
        claim.addProperty("paid", paid);
        server.db().getAsJsonArray("claims").add(claim);
        return claim;
    }

    @Test
    public void claimableBikesArePagedAndATapMakesAClaimOrder() {
        // This seeded claim belongs to client 1, and it is the one the screen's notice line
        // reports, with the middle of the phone masked.
        claim("0000012", 1, true);
        ClaimBikeActivity claimScreen = open(ClaimBikeActivity.class, null);
        RecyclerView bikes = list(claimScreen);
        // The first page holds 10 bikes. Scrolling far down fetches the next page, which adds a
        // single bike for 11 in all.
        await(() -> bikes.getAdapter().getItemCount() == 10);
        await(() -> text(claimScreen, R.id.user_text).startsWith("认领说明"));
        bikes.scrollBy(0, 100000);
        await(() -> bikes.getAdapter().getItemCount() == 11);
        // Scrolling back binds a holder for position 0 again, so its row text can be read.
        bikes.scrollToPosition(0);
        await(() -> bikes.findViewHolderForAdapterPosition(0) != null);
        assertEquals("车牌号: 0000001", ((TextView) bikes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_code)).getText().toString());
        assertEquals("顾客138****8000认领了单车 0000012", text(claimScreen, R.id.notice));

        tap(bikes.findViewHolderForAdapterPosition(0).itemView);
        await(() -> shadowOf(claimScreen).peekNextStartedActivityForResult() != null);
        Order order = payOrder(claimScreen, 5);
        assertEquals(99900, order.getAmount());
        // The tap stores a new claim at index 1, after the seeded one, and its claim code doubles
        // as the pay order's id.
        assertEquals("0000001", server.db().getAsJsonArray("claims").get(1).getAsJsonObject().get("bicycleCode").getAsString());
        assertEquals(order.getOrderId(), server.db().getAsJsonArray("claims").get(1).getAsJsonObject().get("claimBikeCode").getAsString());
    }

    @Test
    public void aTypedNumberIsClaimed() {
        // No claim is seeded here, so the claim made by typing lands at index 0.
        ClaimBikeActivity claimScreen = open(ClaimBikeActivity.class, null);
        click(claimScreen, R.id.btn_search);
        ShadowActivity.IntentForResult input = shadowOf(claimScreen).getNextStartedActivityForResult();
        assertEquals(1000, input.requestCode);
        InputUnlockActivity typing = open(InputUnlockActivity.class, input.intent);
        assertEquals("输入号码认领", text(typing, R.id.top_text));
        // A five-digit entry is refused with a toast, and the screen only finishes on a full
        // seven-digit number.
        type(typing, R.id.edit_text, "00005");
        click(typing, R.id.unlock_text);
        assertEquals("请输入有效车编号", toast());
        type(typing, R.id.edit_text, "0000005");
        click(typing, R.id.unlock_text);
        assertTrue(typing.isFinishing());

        // Hands the typing screen's result back to the claim screen, as the system would after it
        // finishes.
        shadowOf(claimScreen).receiveResult(input.intent, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        await(() -> shadowOf(claimScreen).peekNextStartedActivityForResult() != null);
        Order order = payOrder(claimScreen, 5);
        assertEquals("0000005", server.db().getAsJsonArray("claims").get(0).getAsJsonObject().get("bicycleCode").getAsString());
        assertEquals(order.getOrderId(), server.db().getAsJsonArray("claims").get(0).getAsJsonObject().get("claimBikeCode").getAsString());
    }

    @Test
    public void myClaimedBikesAndPayingAnUnpaidOne() {
        // Three claims are seeded but two belong to client 1, so the list shows 2 rows: the paid
        // one first, then the unpaid one.
        claim("0000003", 1, true);
        claim("0000004", 1, false);
        claim("0000006", 2, false);
        MyClaimBikesActivity mine = open(MyClaimBikesActivity.class, null);
        RecyclerView bikes = list(mine);
        await(() -> bikes.getAdapter().getItemCount() == 2);
        await(() -> bikes.findViewHolderForAdapterPosition(1) != null);
        assertEquals("已认领", ((TextView) bikes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_state)).getText().toString());
        assertEquals("未付款", ((TextView) bikes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_state)).getText().toString());
        // Giving the user a balance shows that the hidden score option at the end follows the
        // order's extra, not an empty balance.
        user("13800138000").addProperty("gold", 10000);
        tap(bikes.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(mine).getNextStartedActivityForResult().intent;
        Order order = intent.getParcelableExtra("order");
        // The unpaid row re-pays its existing claim: the order id is the claim code "C0000004",
        // not a new one.
        assertEquals("C0000004", order.getOrderId());
        assertEquals(5, order.getOrderType());

        PayActivity pay = open(PayActivity.class, intent);
        // 99900 cents shows as ¥999.00.
        assertEquals("¥999.00", text(pay, R.id.text_money));
        click(pay, R.id.zfb_layout);
        click(pay, R.id.button);
        await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        // The charge JSON sent on to the payment step keeps the amount in cents.
        JsonObject charge = new JsonParser().parse(shadowOf(pay).getNextStartedActivityForResult().intent.getStringExtra("charge")).getAsJsonObject();
        assertEquals(99900, charge.get("amount").getAsInt());
        assertEquals(View.GONE, view(pay, R.id.use_score).getVisibility());
    }

    @Test
    public void franchiseTermsCountRangeAndJoinOrder() {
        // Default terms: a bike price of 300, a 20% deposit and 100 bikes, so 300 × 100 × 0.2 =
        // 6000.00.
        ComeJoinActivity join = open(ComeJoinActivity.class, null);
        await(() -> "300".equals(text(join, R.id.bike_price)));
        assertEquals("需要支付20%押金", text(join, R.id.textView4));
        assertEquals("6000.00", text(join, R.id.order_amount));
        await(() -> text(join, R.id.user_text).startsWith("加盟说明"));
        // One tap on add raises the count by 10 to 110, and the total to 300 × 110 × 0.2 =
        // 6600.00.
        click(join, R.id.add_button);
        assertEquals("110", text(join, R.id.join_bike_num));
        assertEquals("6600.00", text(join, R.id.order_amount));
        // The typed count is clamped: 9999 becomes the upper bound 5000, and an empty field falls
        // back to the lower bound 100.
        type(join, R.id.number_1_textView, "9999");
        assertEquals("5000", text(join, R.id.number_1_textView));
        type(join, R.id.number_1_textView, "");
        assertEquals("100", text(join, R.id.number_1_textView));
        // Removing from 110 returns to 100. The add tap that follows sets 110 again for the order.
        click(join, R.id.remove_button);
        assertEquals("100", text(join, R.id.join_bike_num));
        click(join, R.id.add_button);
        click(join, R.id.pay_join);
        await(() -> shadowOf(join).peekNextStartedActivityForResult() != null);
        Order order = payOrder(join, 6);
        // 6600.00 yuan is sent as 660000 cents, and the stored join keeps the count and the same
        // order id.
        assertEquals(660000, order.getAmount());
        JsonObject stored = server.db().getAsJsonArray("joins").get(0).getAsJsonObject();
        assertEquals(110, stored.get("count").getAsInt());
        assertEquals(order.getOrderId(), stored.get("orderId").getAsString());
    }

    @Test
    public void faultReportWithAPhotoFromTheSelector() throws Exception {
        FaultRepairsActivity report = open(FaultRepairsActivity.class, null);
        // Checks run in a fixed order: bike number first, then the photo, then the repair type.
        click(report, R.id.button);
        assertEquals("请输入有效的车辆编号", toast());
        type(report, R.id.edit_text, "0000003");
        click(report, R.id.button);
        assertEquals("还没有拍照哦", toast());

        click(report, R.id.img_camera);
        File photo = pickPhoto(report);
        await(() -> ((ImageView) view(report, R.id.img_camera)).getDrawable() != null);

        click(report, R.id.button);
        assertEquals("还没选保修类型哦", toast());
        RecyclerView types = (RecyclerView) view(report, R.id.recycler_view);
        // Rows 0, 3 and 8 are tapped and row 8 a second time, which unselects it. The stored codes
        // are therefore position plus one with a trailing comma: "1,4,".
        tap(types.getChildAt(0));
        tap(types.getChildAt(3));
        tap(types.getChildAt(8));
        tap(types.getChildAt(8));
        type(report, R.id.edit_description, "刹车失灵");
        click(report, R.id.button);
        await(report::isFinishing);
        assertEquals("上传成功", toast());
        JsonObject stored = server.db().getAsJsonArray("repairs").get(0).getAsJsonObject();
        assertEquals("0000003", stored.get("bicycleCode").getAsString());
        assertEquals("1,4,", stored.get("chooseCode").getAsString());
        assertEquals("刹车失灵", stored.get("remark").getAsString());
        // The photo is uploaded under a random 32-hex-digit name, and the stored object must hold
        // exactly the picked file's bytes.
        assertTrue(stored.get("imgUrl").getAsString().matches("qiqi_bike/repair/[0-9a-f]{32}\\.jpg"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.object(stored.get("imgUrl").getAsString()));
    }

    @Test
    public void aNumberTypedOnTheScanScreenComesBack() {
        FaultRepairsActivity report = open(FaultRepairsActivity.class, null);
        click(report, R.id.img_scan);
        ShadowActivity.IntentForResult scan = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(ScanCodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        ScanCodeActivity scanner = open(ScanCodeActivity.class, scan.intent);
        click(scanner, R.id.text_input);
        ShadowActivity.IntentForResult input = shadowOf(scanner).getNextStartedActivityForResult();
        // startType 2 marks the typing screen as opened from the scanner, not from the claim flow.
        assertEquals(2, input.intent.getIntExtra("startType", 0));
        InputUnlockActivity typing = open(InputUnlockActivity.class, input.intent);
        type(typing, R.id.edit_text, "0000009");
        click(typing, R.id.unlock_text);
        // The result is passed back twice by hand: typing to scanner, then scanner to report,
        // which fills in the bike number field.
        shadowOf(scanner).receiveResult(input.intent, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        assertTrue(scanner.isFinishing());
        shadowOf(report).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("0000009", text(report, R.id.edit_text));
    }
}
