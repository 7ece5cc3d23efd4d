/*
 * Drives the lottery screens end to end against the server provided by ServerTest. Each test edits
 * the server's JSON database before acting, then reads it afterwards to check what the app wrote.
 * Screens are opened with Intents shaped like the app's own, and each next screen is opened from
 * the Intent the previous one started, so flows chain from list to detail to history to
 * calculation. Views filled from the network are polled with await until rows are bound. Several
 * tests first sell out a round through the detail screen, after which the server names a winner
 * and adds a new round of the same prize.
 */
package com.pelredor.sharebike.activity.lottery;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lhh.ptrrv.library.PullToRefreshRecyclerView;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;
import com.pelredor.sharebike.entity.lottery.Indiana;
import com.pelredor.sharebike.fragment.lottery.FirstFragment;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class LotteryJobsTest extends ServerTest {
    /**
     * Phone number of the logged-in customer. It doubles as the name the screens show for this
     * user, as the join and winner rows assert.
     */
    private static final String ME = "13800138000";

    /**
     * Builds the Intent that the detail screens expect: an Indiana carrying only the round and
     * prize codes, stored as the serializable extra "Indiana". The home test reads the same extra
     * back from the Intent the list starts.
     */
    private static Intent round(Class<? extends Activity> screen, String indianaCode, String prizeCode) {
        Indiana indiana = new Indiana();
        indiana.setIndianaCode(indianaCode);
        indiana.setPrizeCode(prizeCode);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Indiana", indiana);
    }

    /**
     * Depth-first, pre-order search for the first RecyclerView under a view, checking the view
     * itself before its children. Returns null when the subtree has none, for example a plain
     * TextView.
     */
    private static RecyclerView recycler(View parent) {
        if (parent instanceof RecyclerView) return (RecyclerView) parent;
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) parent).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Reads one TextView of a bound row. The holder is null until that position is laid out, so
     * callers wait or scroll first; otherwise this call throws.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the adapter holds exactly count items and, unless count is zero, row 0 is bound.
     * With count 0 there is no position 0 to bind, so that check is skipped.
     */
    private static void awaitRows(RecyclerView list, int count) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
    }

    /**
     * Selects a bottom-navigation item, then idles the main looper so the posted fragment switch
     * and title change run before the caller asserts.
     */
    private static void tab(LotteryMainActivity lottery, int item) {
        ((BottomNavigationView) view(lottery, R.id.navigation)).findViewById(item).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Buys the rest of round I100004 (5 units of P003) through the detail screen: it sells out and is drawn. */
    private void sellOutPowerBank() {
        // Sets gold to 10, enough for the 5 units bought below. This replaces any balance the test
        // set earlier.
        user(ME).addProperty("gold", 10);
        ItemDetailActivity detail = open(ItemDetailActivity.class, round(ItemDetailActivity.class, "I100004", "P003"));
        // Opens the quantity panel; the +5 button then sets the amount, and join_now submits it.
        click(detail, R.id.join_now_client);
        click(detail, R.id.button_add_5);
        click(detail, R.id.join_now);
        // The success toast marks the server's reply; callers check the sell-out and the draw
        // against the database.
        await(() -> "参与成功".equals(toast()));
    }

    @Test
    public void homeListsOpenRoundsPagedWithTheWinnersStrip() {
        // Appends nine more open P002 rounds, each with 4 of 10 places left, so the home list
        // needs a second page.
        for (int i = 0; i < 9; i++) {
            JsonObject round = new JsonObject();
            round.addProperty("indianaCode", "I2000" + i);
            round.addProperty("prizeCode", "P002");
            round.addProperty("remainingTimes", 4);
            server.db().getAsJsonArray("rounds").add(round);
        }
        loginAs(1, ME);
        LotteryMainActivity lottery = open(LotteryMainActivity.class, null);
        assertEquals("夺旗手", text(lottery, R.id.toolbar_title));
        RecyclerView list = recycler(view(lottery, R.id.ptrrv));
        // The first page shows 10 rounds; scrolling to the bottom below loads the rest, 12 in all.
        awaitRows(list, 10);
        await(() -> text(lottery, R.id.notice).equals("顾客 13700137000 获得 山地自行车"));
        assertEquals("蓝牙耳机", row(list, 0, R.id.goods_title));
        assertEquals("总需10", row(list, 0, R.id.all_join_number));
        assertEquals("4", row(list, 0, R.id.remain_value));
        // Progress is the share already taken: 10 needed and 4 left give (10 - 4) / 10 = 60
        // percent.
        assertEquals(60, ((android.widget.ProgressBar) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pbCrosswise)).getProgress());
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        await(() -> list.findViewHolderForAdapterPosition(11) != null);
        assertEquals("山地自行车", row(list, 11, R.id.goods_title));
        // A row's join button starts the detail screen with that row's Indiana; row 11 is round
        // I100002 of the mountain bike.
        tap(list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.join_lottery_button));
        Indiana chosen = (Indiana) shadowOf(lottery).getNextStartedActivity().getSerializableExtra("Indiana");
        assertEquals("I100002", chosen.getIndianaCode());

        // Gives every round a drawn number; the pull refresh below must then list none of them.
        server.db().getAsJsonArray("rounds").forEach(r -> r.getAsJsonObject().addProperty("indianaNumber", "10000001"));
        PullToRefreshRecyclerView pull = (PullToRefreshRecyclerView) view(lottery, R.id.ptrrv);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The reload must clear the spinner when it ends, and the empty result leaves zero rows.
        await(() -> !pull.isRefreshing());
        awaitRows(list, 0);
    }

    @Test
    public void roundDetailAndJoiningWithGold() {
        loginAs(1, ME);
        // Gold 8 pays for one 5-unit join and leaves 3, too little for the later 4-unit attempt.
        user(ME).addProperty("gold", 8);
        ItemDetailActivity detail = open(ItemDetailActivity.class, round(ItemDetailActivity.class, "I100002", "P001"));
        await(() -> "山地自行车".equals(text(detail, R.id.goods_title)));
        assertEquals("期号 I100002", text(detail, R.id.order_number));
        // The past-winner panel shows the previous draw of the same prize, round I100001.
        await(() -> "期号: I100001".equals(text(detail, R.id.his_user_name)));
        assertEquals(View.VISIBLE, view(detail, R.id.over_open_layout).getVisibility());
        assertEquals("13700137000", text(detail, R.id.his_user_id));
        assertEquals("10000002", text(detail, R.id.his_lottery_num));
        // This user has not joined yet, so the latest-join panel stays hidden.
        await(() -> view(detail, R.id.new_join_layout).getVisibility() == View.GONE);

        click(detail, R.id.join_now_client);
        assertEquals(View.VISIBLE, view(detail, R.id.now_join_layout).getVisibility());
        click(detail, R.id.button_add_5);
        click(detail, R.id.join_now);
        await(() -> "参与成功".equals(toast()));
        assertEquals(3, user(ME).get("gold").getAsInt());
        // Remaining drops from 20 to 15 after the 5-unit join, and this user's join becomes the
        // latest one shown.
        await(() -> "15".equals(text(detail, R.id.remain_value)));
        await(() -> view(detail, R.id.new_join_layout).getVisibility() == View.VISIBLE);
        assertEquals(ME, text(detail, R.id.join_user_name));
        assertEquals("5", text(detail, R.id.join_user_num));

        click(detail, R.id.join_now_client);
        // 99 exceeds the 15 places left. The places message appears even though 3 gold would also
        // fall short, so the places check runs before the gold check.
        type(detail, R.id.join_num, "99");
        click(detail, R.id.join_now);
        await(() -> "剩余人次不足,本期还剩15人次".equals(toast()));
        // 4 fits within the 15 places but costs more than the 3 gold left.
        type(detail, R.id.join_num, "4");
        click(detail, R.id.join_now);
        await(() -> "金币不足".equals(toast()));
        // Neither rejected attempt changed the round stored at index 1.
        assertEquals(15, server.db().getAsJsonArray("rounds").get(1).getAsJsonObject().get("remainingTimes").getAsInt());
    }

    @Test
    public void aSoldOutRoundIsDrawnAndShown() {
        loginAs(1, ME);
        sellOutPowerBank();
        // Index 3 holds round I100004, which the sell-out closed. The server names this user its
        // winner and adds a new P003 round at index 4.
        JsonObject drawn = server.db().getAsJsonArray("rounds").get(3).getAsJsonObject();
        assertEquals(ME, drawn.get("winner").getAsString());
        assertEquals("P003", server.db().getAsJsonArray("rounds").get(4).getAsJsonObject().get("prizeCode").getAsString());

        LotteryMainActivity lottery = open(LotteryMainActivity.class, null);
        tab(lottery, R.id.navigation_dashboard);
        assertEquals("最新揭晓", text(lottery, R.id.toolbar_title));
        RecyclerView latest = ((SixRefreshView) lottery.findViewById(R.id.refresh_layout)).getRecyclerView();
        // Two drawn rounds are listed, with the fresh power bank draw at row 0.
        awaitRows(latest, 2);
        assertEquals("移动电源", row(latest, 0, R.id.goods_title));
        tap(latest.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.back_ground));
        // The history screen receives the round code as the "code" extra.
        Intent history = shadowOf(lottery).getNextStartedActivity();
        assertEquals("I100004", history.getSerializableExtra("code"));

        ItemDetailHistoryActivity finished = open(ItemDetailHistoryActivity.class, history);
        await(() -> ME.equals(text(finished, R.id.prize_user_name)));
        // The winning number shown must equal the one the server stored on the round.
        assertEquals(drawn.get("indianaNumber").getAsString(), text(finished, R.id.lottery_open_num));
        assertEquals("5", text(finished, R.id.my_join_num));
        click(finished, R.id.lottery_function);
        Intent calculation = shadowOf(finished).getNextStartedActivity();

        CountPrizeResultActivity count = open(CountPrizeResultActivity.class, calculation);
        RecyclerView rows = ((SixRefreshView) view(count, R.id.refresh_layout)).getRecyclerView();
        awaitRows(rows, 2);
        // The calculation rows restate the draw as sumTime mod 5 + 10000001, where 5 is the value
        // in the first column. For example, a sum of 12 leaves remainder 2 and gives number
        // 10000003.
        long sum = drawn.get("sumTime").getAsLong();
        assertEquals("5", row(rows, 0, R.id.number_1));
        assertEquals(String.valueOf(sum), row(rows, 0, R.id.number_2));
        // The remainder is shown with one space on each side.
        assertEquals(" " + sum % 5 + " ", row(rows, 0, R.id.number_3));
        assertEquals(String.valueOf(sum % 5 + 10000001), row(rows, 0, R.id.number_4));
        assertEquals(ME, row(rows, 1, R.id.client_code));
    }

    @Test
    public void participantsOfARoundAndPastDrawsOfAPrize() {
        loginAs(1, ME);
        // Opens the history screen straight from an Intent carrying the round code and the prize
        // code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailHistoryActivity.class)
                .putExtra("code", "I100001").putExtra("prizeCode", "P001");
        ItemDetailHistoryActivity finished = open(ItemDetailHistoryActivity.class, intent);
        await(() -> "期号: I100001".equals(text(finished, R.id.lottery_num)));
        // Both "more" links start their screens from the history screen, so each Intent is taken
        // from that screen's shadow in turn.
        click(finished, R.id.join_lottery_more);
        ClientJoinHisActivity participants = open(ClientJoinHisActivity.class, shadowOf(finished).getNextStartedActivity());
        RecyclerView joins = ((SixRefreshView) view(participants, R.id.refresh_layout)).getRecyclerView();
        awaitRows(joins, 2);
        assertEquals(ME, row(joins, 0, R.id.join_user_name));
        // This user's 8 units in round I100001 come first of the round's two joins.
        assertEquals("8", row(joins, 0, R.id.join_user_num));

        click(finished, R.id.open_lottery_more);
        LotteryOpenHisActivity draws = open(LotteryOpenHisActivity.class, shadowOf(finished).getNextStartedActivity());
        RecyclerView past = ((SixRefreshView) view(draws, R.id.refresh_layout)).getRecyclerView();
        awaitRows(past, 1);
        assertEquals("期号: I100001", row(past, 0, R.id.his_user_name));
        assertEquals("10000002", row(past, 0, R.id.his_lottery_num));
        // The past draws of P001 hold only I100001, with winning number 10000002.
        assertEquals("12", row(past, 0, R.id.his_user_num));
    }

    @Test
    public void meTabGoldRoundsAndAddress() {
        loginAs(1, ME);
        user(ME).addProperty("gold", 12);
        sellOutPowerBank();
        // Sets the balance the Me tab must show after the purchase.
        user(ME).addProperty("gold", 9);
        // Writes this user's 2-place join in round I100003 straight into the database, so a page
        // below lists a round that is still open.
        JsonObject join = new JsonObject();
        join.addProperty("indianaCode", "I100003");
        join.addProperty("clientCode", ME);
        join.addProperty("allTimes", 2);
        join.addProperty("firstNumber", 10000001);
        join.addProperty("time", "2026-12-02 09:00:00.000");
        server.db().getAsJsonArray("lotteryJoins").add(join);
        server.db().getAsJsonArray("rounds").get(2).getAsJsonObject().addProperty("remainingTimes", 8);

        LotteryMainActivity lottery = open(LotteryMainActivity.class, null);
        tab(lottery, R.id.navigation_notifications);
        await(() -> "9".equals(text(lottery, R.id.user_score)));
        ViewPager pages = (ViewPager) view(lottery, R.id.moretab_viewPager);
        // Expected row count per ViewPager page, in page order. Pages 1 and 2 list round I100003
        // and the won round I100004.
        int[] rows = {3, 1, 1};
        for (int i = 0; i < 3; i++) {
            pages.setCurrentItem(i);
            // Idles so the newly selected page is attached before its list is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pages.getAdapter()).getItem(i);
            RecyclerView list = ((SixRefreshView) page.getView().findViewById(R.id.refresh_layout)).getRecyclerView();
            awaitRows(list, rows[i]);
            if (i == 1) assertEquals("期号: I100003", row(list, 0, R.id.prize_num));
            if (i == 2) assertEquals("期号: I100004", row(list, 0, R.id.prize_num));
        }
        click(lottery, R.id.address_button);
        Intent next = shadowOf(lottery).getNextStartedActivity();
        ClientAddressActivity address = open(ClientAddressActivity.class, next);
        type(address, R.id.link_name, "李雷");
        type(address, R.id.link_phone, ME);
        type(address, R.id.link_address, "上海市徐汇区漕溪北路1号");
        click(address, R.id.save_button);
        await(() -> "保存成功".equals(toast()));
        // The saved contact becomes the first entry of the addresses array.
        assertEquals("李雷", server.db().getAsJsonArray("addresses").get(0).getAsJsonObject().get("linkName").getAsString());
    }

    @Test
    public void aWinnerConfirmsTheDeliveryAddress() {
        loginAs(1, ME);
        sellOutPowerBank();
        // The sendLogs entry at index 1 is this win's delivery record, starting in state 1. The
        // polls below read this same JsonObject held in the database array.
        JsonObject log = server.db().getAsJsonArray("sendLogs").get(1).getAsJsonObject();
        assertEquals("1", log.get("sendState").getAsString());
        ConfirmPrizeInfoActivity confirm = open(ConfirmPrizeInfoActivity.class,
                new Intent().putExtra("orderCode", "I100004").putExtra("image", "/lottery/power.jpg").putExtra("name", "移动电源"));
        await(() -> "期号: I100004".equals(text(confirm, R.id.order_number)));
        assertEquals(View.VISIBLE, view(confirm, R.id.confirm_address_layout).getVisibility());
        type(confirm, R.id.link_name, "李雷");
        type(confirm, R.id.link_phone, ME);
        type(confirm, R.id.link_address, "上海市徐汇区漕溪北路1号");
        click(confirm, R.id.confirm_address);
        // Confirming moves the record to state 2 and stores the typed address on it.
        await(() -> "2".equals(log.get("sendState").getAsString()));
        assertEquals("上海市徐汇区漕溪北路1号", log.get("linkAddress").getAsString());
        await(() -> view(confirm, R.id.confirm_address_layout).getVisibility() == View.GONE);
        // State 3 is set by hand; a fresh screen opened with the same Intent must then show the
        // waiting-for-receipt step.
        log.addProperty("sendState", "3");
        ConfirmPrizeInfoActivity sent = open(ConfirmPrizeInfoActivity.class, confirm.getIntent());
        await(() -> "等待收货".equals(text(sent, R.id.progress_step)));
        assertEquals(View.VISIBLE, view(sent, R.id.show_address_layout).getVisibility());
        assertEquals(View.GONE, view(sent, R.id.confirm_address_layout).getVisibility());
        assertEquals(View.VISIBLE, view(sent, R.id.step_2_red).getVisibility());
        // Join again forwards the prize code. The transition screen then finishes after starting
        // the detail screen for that prize's open round, I100005.
        click(confirm, R.id.join_again);
        Intent again = shadowOf(confirm).getNextStartedActivity();
        assertEquals("P003", again.getStringExtra("code"));

        TransitionActivity transition = open(TransitionActivity.class, again);
        await(transition::isFinishing);
        Indiana next = (Indiana) shadowOf(transition).getNextStartedActivity().getSerializableExtra("Indiana");
        assertEquals("I100005", next.getIndianaCode());
        assertEquals("P003", next.getPrizeCode());
    }

    @Test
    public void meTabWithoutAnAccountOrARound() {
        // With no account, each action that needs one must end in the parameter-error toast
        // without closing the screen.
        MyApplication.setAccount(null);
        ActivityController<LotteryMainActivity> controller = Robolectric.buildActivity(LotteryMainActivity.class).setup();
        tab(controller.get(), R.id.navigation_notifications);
        assertEquals("我的", text(controller.get(), R.id.toolbar_title));
        assertEquals("参数错误", toast());
        assertEquals("", text(controller.get(), R.id.user_score));
        assertFalse(controller.get().isFinishing());

        // Recreating the activity must restore the Me tab and keep exactly one FirstFragment
        // rather than adding a second.
        LotteryMainActivity lottery = controller.recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("我的", text(lottery, R.id.toolbar_title));
        assertEquals(1, lottery.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FirstFragment).count());
        click(lottery, R.id.address_button);
        ClientAddressActivity address = open(ClientAddressActivity.class, shadowOf(lottery).getNextStartedActivity());
        type(address, R.id.link_name, "李雷");
        type(address, R.id.link_phone, ME);
        type(address, R.id.link_address, "上海市徐汇区漕溪北路1号");
        // Clears the toast from the tab switch, so the assertion below sees only the one raised by
        // saving.
        ShadowToast.reset();
        click(address, R.id.save_button);
        assertEquals("参数错误", toast());

        // Opens the detail screen with no Intent at all; trying to join must leave it open.
        ItemDetailActivity detail = open(ItemDetailActivity.class, null);
        click(detail, R.id.join_now_client);
        click(detail, R.id.join_now);
        assertFalse(detail.isFinishing());
    }
}
