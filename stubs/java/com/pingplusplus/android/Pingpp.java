// Stand-in for the Ping++ payment SDK (a billing service, not served): it takes the charge the server
// made and answers the calling screen through onActivityResult, as the SDK does. It never pays.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 241;

    /** Starts the payment screen for the charge (JSON text); its answer comes back under REQUEST_CODE_PAYMENT. */
    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
