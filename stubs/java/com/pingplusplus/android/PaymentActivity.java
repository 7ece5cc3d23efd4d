// Stand-in for the Ping++ payment screen (a billing service, not served). No payment channel app
// (Alipay, WeChat) can be had here, so it answers every charge unpaid: "invalid" (the channel is not
// installed) for a charge, "fail" for text that is not one, with RESULT_OK and "pay_result" as the SDK
// answers.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class PaymentActivity extends Activity {
    static final String EXTRA_CHARGE = "charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result;
        String error;
        try {
            JsonObject charge = new JsonParser().parse(getIntent().getStringExtra(EXTRA_CHARGE)).getAsJsonObject();
            boolean isCharge = charge.has("object") && "charge".equals(charge.get("object").getAsString());
            result = isCharge ? "invalid" : "fail";
            error = isCharge ? charge.get("channel").getAsString() + " not installed" : "invalid_charge";
        } catch (RuntimeException e) {
            result = "fail";
            error = "invalid_charge";
        }
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", error);
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
