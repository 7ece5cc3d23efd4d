/*
 * Collects a help application and sends it once every picked photo is stored in OSS. Picking goes
 * through ImageSelectorActivity, and each result adds a local path to the adapter's list. Pressing
 * the button walks that list with upload. Each upload starts from the success callback of the one
 * before, so only one runs at a time and keys keeps the photos' order. After the last photo, the
 * presenter receives the form fields and the joined keys, and applyHelpInfoSuccess closes the
 * screen.
 */
package com.pelredor.sharebike.activity.disease_help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.ApplyHelpSubmitAdapter;
import com.pelredor.sharebike.imageselector.ImageSelectorActivity;
import com.pelredor.sharebike.imageselector.ImageSelectorConfig;
import com.pelredor.sharebike.oss.PutObjectSamples;
import com.pelredor.sharebike.oss.UploadCallBack;
import com.pelredor.sharebike.presenter.ApplyHelpSubmitPresenter;
import com.pelredor.sharebike.presenter.view.ApplyHelpSubmitView;
import com.six.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 申请互助 for the protection "mutualCode": title, amount, description and photos. The photos are
 * uploaded one after another, and their keys, joined with ';', go with the application.
 */
public class ApplyHelpSubmitSubmitActivity extends BaseActivity<ApplyHelpSubmitPresenter> implements ApplyHelpSubmitView {
    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    private static final String bucket = "pelredor";
    /**
     * Prefix of every object key; upload adds a random UUID with its dashes removed (32 hex
     * characters) and ".jpg".
     */
    private static final String uploadFilePath = "qiqi_bike/help/";
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private final ApplyHelpSubmitAdapter mAdapter = new ApplyHelpSubmitAdapter();
    /**
     * Object keys uploaded so far in the current submit, in photo order. They are cleared on each
     * button press, so a retry after a failed upload starts from an empty list.
     */
    private final List<String> keys = new ArrayList<>();
    /**
     * Built once in onCreate from the endpoint resource and the two key fields; every
     * PutObjectSamples call shares this client.
     */
    private OSS oss;
    /**
     * Read from the intent in onCreate and sent unchanged with the application; getStringExtra
     * gives null when the extra is absent.
     */
    String mutualCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_help_submit);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("申请互助");
        initDialog();
        mutualCode = getIntent().getStringExtra("mutualCode");
        oss = new OSSClient(getApplicationContext(), getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret), new ClientConfiguration());
        // Three thumbnails per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected ApplyHelpSubmitPresenter createPresenter() {
        return new ApplyHelpSubmitPresenter();
    }

    @OnClick({R.id.img_add, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // Asks for a single image. The result is handled in onActivityResult, which
                // accepts request code 9999 and reads the path under "single_image".
                ImageSelectorActivity.startActivity(this, new ImageSelectorConfig.Builder().Single(true).build());
                break;
            case R.id.button:
                // The progress stays shown across the whole upload chain; in this class only the
                // upload failure callback hides it.
                showProgress();
                keys.clear();
                // Starts at the first photo. With no photos, upload(0) submits at once and the key
                // string is empty.
                upload(0);
                break;
        }
    }

    /** Uploads the photo at the index, then the next; after the last one the application goes out. */
    private void upload(final int index) {
        // An index equal to the list size means every photo already has a key. Example: two photos
        // run upload(0), upload(1), then upload(2) submits "k0;k1".
        if (index == mAdapter.getDatas().size()) {
            mPresenter.applyHelpInfo(mutualCode, editMoney.getText().toString(), TextUtils.join(";", keys),
                    editContent.getText().toString(), editTitle.getText().toString());
            return;
        }
        // A fresh key is made for each photo. The key is captured here so that the callback
        // records the name that was actually sent.
        final String key = uploadFilePath + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        new PutObjectSamples(oss, bucket, key, mAdapter.getDatas().get(index)).asyncPutObjectFromLocalFile(new UploadCallBack() {
            @Override
            public void uploadSuccess(boolean success, String newFileName) {
                // The key chosen before the upload is recorded, not newFileName. The next index
                // then starts from inside this callback, which keeps the uploads strictly in
                // order.
                keys.add(key);
                upload(index + 1);
            }

            @Override
            public void onFailure() {
                // A failure ends the chain: no later photo is uploaded and nothing is submitted.
                // The partial keys stay until the next press clears them.
                Toast.makeText(mContext, "上传图片失败", Toast.LENGTH_SHORT).show();
                hideProgress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code, result code and data must all match. A cancelled pick returns no path and
        // adds nothing.
        if (requestCode == 9999 && resultCode == RESULT_OK && data != null) {
            // Appends, so photos build up in the order they were picked; picking the same file
            // twice adds it twice.
            mAdapter.getDatas().add(data.getStringExtra("single_image"));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void applyHelpInfoSuccess() {
        Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
        // Leaves the screen only after the presenter reports success.
        finish();
    }
}
