/*
 * A base for Robolectric tests that drive the app's screens against a local server. The server is
 * started before each test on the port taken from R.string.server_url, and stopped after it. Tests
 * set up data by changing the server's JSON records in place, log in by setting the app's account
 * directly, and drive screens through helpers. These helpers start activities, tap views, type
 * text and hand results back along each startActivityForResult chain. Replies come from the
 * server's thread, so await idles the main looper repeatedly until a condition holds.
 */
package com.pelredor.sharebike;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelredor.sharebike.entity.Account;
import com.pelredor.sharebike.imageselector.ImageSelectorActivity;
import com.pelredor.sharebike.imageselector.ImageSelectorPagerActivity;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test with the server stand-in in this JVM, on the port of the app's settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from the configured server address.
        server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The server's record of the user, changed in place by test code to set balances up. */
    protected JsonObject user(String phone) {
        // Matches users on the name field, which holds the phone number. Returns null when no user
        // matches, so a chained addProperty would fail at that point.
        for (JsonElement e : server.db().getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    protected static void loginAs(int clientId, String phone) {
        // Builds the Account from JSON with only clientId and name set, leaving every other field
        // at its default.
        MyApplication.setAccount(new Gson().fromJson("{\"clientId\":" + clientId + ",\"name\":\"" + phone + "\"}", Account.class));
    }

    /** Lets the Ping++ stand-in answer the payment the screen started (it answers unpaid). */
    protected static void answerPayment(Activity screen) {
        // Takes the payment activity the screen started for a result and runs it with that intent.
        // Its result code and data are then returned to the screen.
        ShadowActivity.IntentForResult payment = shadowOf(screen).getNextStartedActivityForResult();
        PaymentActivity answer = Robolectric.buildActivity(PaymentActivity.class, payment.intent).create().get();
        shadowOf(screen).receiveResult(payment.intent, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
    }

    /** Pays the charge the screen handed to Ping++: the notice reaches the server, the screen hears success. */
    protected void payCharge(Activity screen) throws IOException {
        ShadowActivity.IntentForResult payment = shadowOf(screen).getNextStartedActivityForResult();
        // Wraps the charge JSON, passed in the screen's charge extra, into a charge.succeeded
        // event.
        String event = "{\"type\":\"charge.succeeded\",\"data\":{\"object\":" + payment.intent.getStringExtra("charge") + "}}";
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "pingpp/webhook").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(event.getBytes(StandardCharsets.UTF_8));
        }
        // Any response other than HTTP 200 means the server refused the notice, and the test stops
        // here.
        if (connection.getResponseCode() != 200) throw new IOException("webhook refused");
        // Only after that is the screen told the payment succeeded, so the server already holds
        // the paid state when the screen reacts.
        shadowOf(screen).receiveResult(payment.intent, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
    }

    /** The device's media store, holding the one picture of pickPhoto. */
    public static class Media extends ContentProvider {
        /**
         * Static because Robolectric creates the provider from its class. pickPhoto sets this
         * field before registering the provider.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its uri, selection or projection, gets one row with only the
            // _data column, which holds the photo's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Picks a new picture in the image selector the screen has just started, through its preview,
     * and hands the selector's answer back to the screen.
     */
    protected static File pickPhoto(Activity screen) throws IOException {
        // A real 8 by 8 JPEG file, so the selector has a decodable picture at that path.
        Media.photo = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", Media.photo);
        // Registered under the media authority so the selector's query reaches this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        ShadowActivity.IntentForResult select = shadowOf(screen).getNextStartedActivityForResult();
        ImageSelectorActivity selector = open(ImageSelectorActivity.class, select.intent);
        RecyclerView grid = (RecyclerView) view(selector, R.id.recycler_view);
        // The first cell may not be bound yet, so this waits until it exists.
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view));
        ShadowActivity.IntentForResult preview = shadowOf(selector).getNextStartedActivityForResult();
        ImageSelectorPagerActivity pager = open(ImageSelectorPagerActivity.class, preview.intent);
        // Clicking the pager's text view yields the result that is handed back to the selector
        // below.
        click(pager, R.id.text_view);
        // Results are passed back innermost first: from the pager to the selector, then from the
        // selector to the screen.
        shadowOf(selector).receiveResult(preview.intent, Activity.RESULT_OK, shadowOf(pager).getResultIntent());
        shadowOf(screen).receiveResult(select.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        return Media.photo;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Idles the main looper until the condition holds (answers arrive from the server's thread). */
    protected static void await(BooleanSupplier condition) {
        // A ten-second deadline, measured in wall time because the server answers in real time.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs whatever the main looper has queued before each check, so results posted from
            // other threads are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // fail throws, so a wait that times out ends the test.
        fail("timed out");
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Clicks as a user does: only a view that is shown and has a size, then what the click posted
     * (ButterKnife's clicks wait for that).
     */
    protected static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) fail("can't be pressed: " + view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static View view(Activity activity, int id) {
        return activity.findViewById(id);
    }
}
