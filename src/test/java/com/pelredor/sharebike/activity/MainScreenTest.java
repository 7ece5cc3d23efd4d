/*
 * Base for MainActivity tests on top of ServerTest. It prepares the phone before each test, builds
 * the activity through its full lifecycle, and offers waits for started screens and shown dialogs
 * plus a helper that seeds rides. controller is shared between start() and the @After step, so a
 * test that destroys the activity itself must set it to null.
 */
package com.pelredor.sharebike.activity;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.ServerTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import host.Phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home screen on a prepared phone, with the server stand-in. */
public abstract class MainScreenTest extends ServerTest {
    /**
     * Null until start() runs; closeMain destroys the activity only when this is set.
     */
    protected ActivityController<MainActivity> controller;

    @Before
    public void preparePhone() throws Exception {
        Phone.prepare();
    }

    @After
    public void closeMain() {
        if (controller != null) controller.pause().stop().destroy();
    }

    protected MainActivity start() {
        // setup() takes the activity through create, start and resume. The wait ends only when
        // markers, a fence that no longer begins with "39." and a non-empty select adapter are all
        // present, so tests can read them without waiting again.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        await(() -> !main.markers.isEmpty() && !main.pointers.startsWith("39.") && main.selectAdapter.getCount() > 0);
        return main;
    }

    /** The screen started last, passing over the system's battery question; waits for one. */
    protected static ShadowActivity.IntentForResult started(Activity screen) {
        // A one-element array lets the lambda hand its result out.
        ShadowActivity.IntentForResult[] last = new ShadowActivity.IntentForResult[1];
        await(() -> {
            ShadowActivity.IntentForResult next;
            // Every queued start is drained and the last one that is not the battery-optimisation
            // request is kept. Earlier starts are therefore dropped, and a second call waits for a
            // new start.
            while ((next = shadowOf(screen).getNextStartedActivityForResult()) != null) {
                if (!Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(next.intent.getAction())) last[0] = next;
            }
            return last[0] != null;
        });
        return last[0];
    }

    protected static void assertStarted(Activity screen, Class<?> expected) {
        ShadowActivity.IntentForResult next = started(screen);
        assertEquals(expected.getName(), next.intent.getComponent().getClassName());
    }

    /** The shown dialog whose message starts so. */
    protected static Dialog dialog(String message) {
        // Every shown dialog is scanned and the last match wins. Dialogs without a text_message
        // view are skipped, and matching is by prefix, so a short message can select a longer one.
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView text = dialog.findViewById(R.id.text_message);
                if (dialog.isShowing() && text != null && text.getText().toString().startsWith(message)) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected JsonObject addRide(int clientId, int orderState, long startedMinutesAgo) {
        JsonObject ride = new JsonObject();
        ride.addProperty("orderFlowNumber", "R-test");
        ride.addProperty("clientId", clientId);
        ride.addProperty("bicycleCode", "0000005");
        // Minutes are turned into milliseconds on a long, so 2 gives 120000 ms before now. Every
        // ride added here shares order number R-test and bike 0000005.
        ride.addProperty("startCyclingTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - startedMinutesAgo * 60000)));
        ride.addProperty("orderState", orderState);
        server.db().getAsJsonArray("rides").add(ride);
        return ride;
    }
}
