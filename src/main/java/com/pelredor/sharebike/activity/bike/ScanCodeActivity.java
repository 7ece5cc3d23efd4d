/*
 * Runs a CaptureManager over the bound barcode view and forwards each lifecycle step to it. It
 * also relays a typed bike number from InputUnlockActivity back to its own caller unchanged.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelredor.sharebike.R;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

/**
 * 扫码: zxing's capture screen, with a link to type the bike number instead. A scan or a typed
 * number goes back to the caller under "SCAN_RESULT"; the "startType" extra is handed on to the
 * typing screen.
 */
public class ScanCodeActivity extends BaseActivity {
    /**
     * Request code for the typing screen; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_INPUT = 1000;
    @BindView(R.id.barcode_view)
    DecoratedBarcodeView barcodeView;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        // Must follow setContentView, so the barcode view exists before the CaptureManager is
        // built around it.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("扫码");
        capture = new CaptureManager(this, barcodeView);
        // Reads scan options from the launching intent and any saved state; decode then waits for
        // a single barcode.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    /**
     * This screen issues no requests, so it has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.text_input)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, InputUnlockActivity.class)
                .putExtra("startType", getIntent().getIntExtra("startType", 0)), REQUEST_INPUT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled typing screen leaves the scanner running. Only RESULT_OK passes the typed
        // result's intent straight through to the caller and closes this screen.
        if (requestCode == REQUEST_INPUT && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    /**
     * The barcode view gets the first chance at each key, and any key it does not handle falls
     * back to the normal activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
