/*
 * Tests the mutual-help screens end to end against the test server, logged in as client 1. The
 * screens covered are the home screen with its figures and four tabs, the participant list and its
 * add dialog, and protection details with recharge payments. It also covers submitting an
 * application with a photo, and the application list, detail and photo viewer. Participants and
 * applications are seeded into, and read back from, the server's JSON store. Index 1 is used for
 * new or seeded entries because each of those arrays already holds one entry before the test adds
 * its own. Payment launches are checked through payOrder and, in one case, completed with
 * payCharge.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.adapter.HelpFragmentPagerAdapter;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.imageselector.ImageViewPagerActivity;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelpJobsTest extends ServerTest {

    @Before
    public void logIn() {
        loginAs(1, "13800138000");
    }

    /**
     * Appends a protection member for client 1 with the given code, state and balance in cents to
     * the server's "protectioners" array.
     */
    private JsonObject person(String code, String state, int money) {
        JsonObject person = new JsonObject();
        person.addProperty("mutualCode", code);
        person.addProperty("clientId", 1);
        person.addProperty("name", "孙七");
        person.addProperty("phone", "13811112222");
        person.addProperty("cardCode", "11010519491231002X");
        person.addProperty("state", state);
        person.addProperty("dateName", "正常");
        person.addProperty("money", money);
        person.addProperty("joinAmount", 1000);
        person.addProperty("createTime", "2026-11-01 10:00:00");
        person.addProperty("timeEffect", 30);
        server.db().getAsJsonArray("protectioners").add(person);
        return person;
    }

    private static RecyclerView list(Fragment tab) {
        // Each tab fragment's root view is its RecyclerView.
        return (RecyclerView) tab.getView();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Unlike the bike tests, no score flag or order type is checked here; callers check the order
     * type themselves.
     */
    private static Order payOrder(Activity screen) {
        ShadowActivity.IntentForResult pay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(9000, pay.requestCode);
        return pay.intent.getParcelableExtra("order");
    }

    @Test
    public void homeShowsTheFiguresAndFourTabs() {
        DiseaseHelpActivity home = open(DiseaseHelpActivity.class, null);
        await(() -> text(home, R.id.text_people).startsWith("累计参与"));
        // The figures come from the server's starting data: one participant and 5000.00 paid out,
        // with nothing new today.
        assertEquals("累计参与1人  今日新增0人", text(home, R.id.text_people));
        assertEquals("累计补助5000.00元  今日补助0.00元", text(home, R.id.text_money));
        TabLayout tabs = (TabLayout) view(home, R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("常见问题", tabs.getTabAt(3).getText().toString());

        ViewPager pager = (ViewPager) view(home, R.id.view_pager);
        HelpFragmentPagerAdapter pages = (HelpFragmentPagerAdapter) pager.getAdapter();
        // Rows expected in each tab once it has loaded, in tab order.
        int[] rows = {2, 3, 2, 3};
        for (int i = 0; i < 4; i++) {
            // Each tab is selected in turn so that its fragment is created and loads its rows.
            pager.setCurrentItem(i);
            RecyclerView tab = list(pages.getItem(i));
            // Copied into a local because the lambda can only capture an effectively final value,
            // and i changes.
            int expected = rows[i];
            await(() -> tab.getAdapter().getItemCount() == expected && tab.findViewHolderForAdapterPosition(0) != null);
        }
        RecyclerView questions = list(pages.getItem(3));
        assertEquals("如何申请互助？", rowText(questions, 0, R.id.text_title));
        // The answer of a question stays hidden until its row is tapped.
        View answer = questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_content);
        assertEquals(View.GONE, answer.getVisibility());
        tap(questions.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, answer.getVisibility());

        pager.setCurrentItem(0);
        RecyclerView plans = list(pages.getItem(0));
        await(() -> plans.findViewHolderForAdapterPosition(1) != null);
        assertEquals("我的互助", rowText(plans, 0, R.id.text_title));
        // In the first tab, row 0 opens the participant list and row 1 opens the application list.
        tap(plans.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(JoinHelpListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(plans.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ApplyHelpListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void participantsAreAddedThroughTheDialogAndDeleted() {
        JoinHelpListActivity participants = open(JoinHelpListActivity.class, null);
        // Row 0 carries the participant count and row 1 the add button; participants are inserted
        // between them.
        RecyclerView rows = (RecyclerView) view(participants, R.id.recycler_view);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        assertEquals("0人", rowText(rows, 0, R.id.text_count));
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.button));
        // An empty dialog is refused on the name first.
        assertEquals("请输入有效的姓名", toast());
        ((TextView) dialog.findViewById(R.id.edit_name)).setText("孙七");
        ((TextView) dialog.findViewById(R.id.edit_code)).setText("11010519491231002X");
        ((TextView) dialog.findViewById(R.id.edit_code_agin)).setText("110101199003070134");
        ((TextView) dialog.findViewById(R.id.edit_phone)).setText("13811112222");
        tap(dialog.findViewById(R.id.button));
        // The ID number and its repeat must match before anything is sent.
        assertEquals("两次输入的身份证不一致", toast());
        ((TextView) dialog.findViewById(R.id.edit_code_agin)).setText("11010519491231002X");
        tap(dialog.findViewById(R.id.button));
        // Waits until the new participant row is bound with its payment label, not just until the
        // count changes.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null
                && rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_is_pay) != null);
        // Index 1 is used because the store already holds one participant; it is back to size 1
        // after the delete.
        JsonObject stored = server.db().getAsJsonArray("protectioners").get(1).getAsJsonObject();
        assertEquals("孙七", stored.get("name").getAsString());
        // A new participant is stored with state "0", which the row shows as awaiting payment.
        assertEquals("0", stored.get("state").getAsString());
        assertEquals("待付款", rowText(rows, 1, R.id.text_is_pay));
        assertEquals("1人", rowText(rows, 0, R.id.text_count));

        // The delete button on the new row removes it from the list and from the store.
        tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button));
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(1, server.db().getAsJsonArray("protectioners").size());
    }

    @Test
    public void protectionDetailLevelsAndPayments() throws Exception {
        // State "2" is a normal member. A balance of 800 cents shows as 8.00 yuan, with the green
        // level bar and the recharge button visible.
        person("H200001", "2", 800);
        HelpDetailsActivity detail = open(HelpDetailsActivity.class, new Intent().putExtra("mutualCode", "H200001"));
        await(() -> text(detail, R.id.text_money).equals("账号余额: 8.00元"));
        assertEquals("保障状态: 正常", text(detail, R.id.text_state));
        int green = RuntimeEnvironment.getApplication().getColor(R.color.green);
        assertEquals(green, ((ColorDrawable) view(detail, R.id.text_money_state1).getBackground()).getColor());
        assertEquals(View.VISIBLE, view(detail, R.id.button).getVisibility());
        click(detail, R.id.text_money_state);
        // Tapping the level opens a dialog explaining the threshold of 10 yuan and above.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("10元以上"));

        click(detail, R.id.pay_button);
        Dialog amounts = ShadowDialog.getLatestDialog();
        tap(amounts.findViewById(R.id.positive_button));
        // Confirming without picking an amount is refused with a toast.
        assertEquals("请选择充值金额", toast());
        tap(amounts.findViewById(R.id.text_20));
        tap(amounts.findViewById(R.id.positive_button));
        // Peeked first because payOrder removes the launch, and its intent is still needed to open
        // PayActivity and return the result.
        ShadowActivity.IntentForResult payRequest = shadowOf(detail).peekNextStartedActivityForResult();
        Order order = payOrder(detail);
        assertEquals(3, order.getOrderType());
        // A recharge is order type 3. The 20-yuan choice becomes 2000 cents, and the member code
        // is the order id.
        assertEquals(2000, order.getAmount());
        assertEquals("H200001", order.getOrderId());

        PayActivity pay = open(PayActivity.class, payRequest.intent);
        click(pay, R.id.button);
        await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        payCharge(pay);
        // Paying adds 2000 to the stored 800, giving 2800 cents.
        assertEquals(2800, server.db().getAsJsonArray("protectioners").get(1).getAsJsonObject().get("money").getAsInt());
        // Returning RESULT_OK makes the detail screen reload and show 28.00 yuan.
        shadowOf(detail).receiveResult(payRequest.intent, Activity.RESULT_OK, null);
        await(() -> text(detail, R.id.text_money).equals("账号余额: 28.00元"));

        person("H200002", "3", 0);
        HelpDetailsActivity frozen = open(HelpDetailsActivity.class, new Intent().putExtra("mutualCode", "H200002"));
        // A member in state "3" gets the pay_v_button, and paying there is order type 4.
        await(() -> view(frozen, R.id.pay_v_button).getVisibility() == View.VISIBLE && text(frozen, R.id.memberId).endsWith("H200002"));
        click(frozen, R.id.pay_v_button);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_10));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertEquals(4, payOrder(frozen).getOrderType());

        // A member in state "0" uses the same button, but the order is type 2.
        person("H200003", "0", 0);
        HelpDetailsActivity toPay = open(HelpDetailsActivity.class, new Intent().putExtra("mutualCode", "H200003"));
        await(() -> text(toPay, R.id.memberId).endsWith("H200003"));
        click(toPay, R.id.pay_v_button);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_10));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        assertEquals(2, payOrder(toPay).getOrderType());
    }

    @Test
    public void applyingForHelpStoresThePhotos() throws Exception {
        person("H200001", "2", 800);
        ApplyHelpSubmitSubmitActivity apply = open(ApplyHelpSubmitSubmitActivity.class, new Intent().putExtra("mutualCode", "H200001"));
        type(apply, R.id.edit_title, "骨折住院");
        type(apply, R.id.edit_money, "3000");
        type(apply, R.id.edit_content, "骑车摔伤住院治疗。");
        click(apply, R.id.img_add);
        File photo = pickPhoto(apply);
        click(apply, R.id.button);
        await(apply::isFinishing);
        assertEquals("提交成功", toast());
        // Index 1: the applications array already holds one entry before this submission.
        JsonObject application = server.db().getAsJsonArray("applications").get(1).getAsJsonObject();
        assertEquals("骨折住院", application.get("title").getAsString());
        // The requested amount is stored as the typed string, not as a number.
        assertEquals("3000", application.get("applyMoney").getAsString());
        // The photo is stored under a random 32-hex-digit name, and its bytes must match the
        // picked file.
        assertTrue(application.get("imgUrl").getAsString().matches("qiqi_bike/help/[0-9a-f]{32}\\.jpg"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.object(application.get("imgUrl").getAsString()));
    }

    @Test
    public void applicationsListAndDetailWithPhotos() {
        JsonObject application = new JsonObject();
        application.addProperty("applyCode", "A200001");
        application.addProperty("clientId", 1);
        application.addProperty("name", "孙七");
        application.addProperty("title", "骨折住院");
        application.addProperty("applyMoney", "3000");
        application.addProperty("description", "骑车摔伤住院治疗。");
        // Two image paths joined by ';' produce two rows in the detail's photo list.
        application.addProperty("imgUrl", "qiqi_bike/help/a.jpg;qiqi_bike/help/b.jpg");
        application.addProperty("createTime", "2026-12-01 10:00:00");
        application.addProperty("dataName", "审核中");
        server.db().getAsJsonArray("applications").add(application);

        ApplyHelpListActivity applications = open(ApplyHelpListActivity.class, null);
        RecyclerView rows = ((SixRefreshView) view(applications, R.id.refresh_layout)).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(applications).getNextStartedActivity();
        // The list passes only the application code; the detail screen loads the rest from the
        // server.
        assertEquals("A200001", next.getStringExtra("applyCode"));

        ApplyHelpDetailsActivity detail = open(ApplyHelpDetailsActivity.class, next);
        await(() -> "骨折住院".equals(text(detail, R.id.edit_title)));
        assertEquals("审核中", text(detail, R.id.edit_state));
        RecyclerView photos = (RecyclerView) view(detail, R.id.recycler_view);
        await(() -> photos.findViewHolderForAdapterPosition(1) != null);
        tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_view));
        Intent full = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageViewPagerActivity.class.getName(), full.getComponent().getClassName());
        ImageViewPagerActivity viewer = open(ImageViewPagerActivity.class, full);
        // Tapping the second photo opens the viewer at that photo, so the counter reads 2 of 2.
        assertEquals("2/2", text(viewer, R.id.text_view));
        // No error toast appears while the photos load.
        assertNull(toast());
    }
}
