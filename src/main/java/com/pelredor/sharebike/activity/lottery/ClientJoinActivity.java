/*
 * Shows the activity_client_join layout and nothing else: no bindings, presenter or click
 * handlers.
 */
package com.pelredor.sharebike.activity.lottery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.pelredor.sharebike.R;

public class ClientJoinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_join);
    }
}
