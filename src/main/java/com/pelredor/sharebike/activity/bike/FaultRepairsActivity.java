/*
 * Collects a bike fault report made of a seven-character bike number (typed or scanned), one or
 * more fault types toggled in a three-column grid, a photo picked through the image selector, and
 * an optional description. Submitting uploads the photo asynchronously to an OSS bucket under a
 * random object name. Only the upload's success callback passes the number, the checked type
 * codes, the description and the object key to the presenter, whose faultRepairUpdateSuccess
 * callback closes the screen. Views must be bound before initViews, and initOss must build the
 * client before any submit. Image-selector and barcode-scanner results both come back through
 * onActivityResult.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.FaultRepairsAdapter;
import com.pelredor.sharebike.entity.BikeRepairBean;
import com.pelredor.sharebike.imageselector.ImageSelectorActivity;
import com.pelredor.sharebike.imageselector.ImageSelectorConfig;
import com.pelredor.sharebike.oss.PutObjectSamples;
import com.pelredor.sharebike.oss.UploadCallBack;
import com.pelredor.sharebike.presenter.FaultRepairsPresenter;
import com.pelredor.sharebike.presenter.view.FaultRepairsView;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 故障报修
 */

public class FaultRepairsActivity extends BaseActivity<FaultRepairsPresenter> implements FaultRepairsView {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.edit_text)
    AppCompatEditText editText;
    @BindView(R.id.img_scan)
    AppCompatImageView imgScan;
    @BindView(R.id.img_camera)
    AppCompatImageView imgCamera;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_description)
    EditText editDescription;
    @BindView(R.id.button)
    Button button;

    /**
     * The checked flag on each item is what submit reads; an item's list position plus one is the
     * type code that gets sent.
     */
    List<BikeRepairBean> repairsBean = new ArrayList<BikeRepairBean>();
    RxPermissions rxPermissions;
    /**
     * imgPath stays null until the image selector returns a picture, and submit refuses to run
     * while it is null; openCamera sets mFilePath as its capture target.
     */
    String mFilePath,imgPath;
    FaultRepairsAdapter mAdapter;

    //-------------------------------------------------------------------
    // OSS 固定参数
    //-------------------------------------------------------------------
    private static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    /**
     * An object key is uploadObject + uploadFilePath + file name, for example "qiqi_bike/repair/"
     * followed by 32 hex characters and ".jpg".
     */
    private static final String bucketName = "pelredor";
    private static final String uploadObject = "qiqi_bike";
    private static final String uploadFilePath = "/repair/";

    /**
     * Created in initOss and shared by every upload started from onViewClicked.
     */
    private OSS oss;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_repairs);
        // Binding must come before initViews, which uses recyclerView straight away.
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("故障报修");
        // initDatas runs first so the list is already filled when initViews hands it to the
        // adapter.
        initDatas();
        initViews();
        initOss();
        initDialog();
    }

    /**
     * The order here defines the codes: "车座坏了" at index 0 is sent as 1, and "其他" at index 8 is
     * sent as 9.
     */
    private void initDatas() {
        repairsBean.add(new BikeRepairBean("车座坏了"));
        repairsBean.add(new BikeRepairBean("车头坏了"));
        repairsBean.add(new BikeRepairBean("链条坏了"));
        repairsBean.add(new BikeRepairBean("刹车坏了"));
        repairsBean.add(new BikeRepairBean("车胎坏了"));
        repairsBean.add(new BikeRepairBean("车梁坏了"));
        repairsBean.add(new BikeRepairBean("车锁坏了"));
        repairsBean.add(new BikeRepairBean("放置不当"));
        repairsBean.add(new BikeRepairBean("其他"));
    }

    private void initOss() {
        // Requests are signed with the two key constants through the plain-text credential
        // provider.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds: 15 * 1000 gives 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // This one client is reused for every upload made from this screen.
        // The OSS endpoint is a setting (R.string.oss_endpoint).
        oss = new OSSClient(getApplicationContext(), getString(R.string.oss_endpoint), credentialProvider, conf);
    }

    private void initViews() {
        mAdapter = new FaultRepairsAdapter();
        recyclerView.setAdapter(mAdapter);
        // With three columns, the nine fault types fill three rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter.setDatas(repairsBean);
        // The click toggles the item's checked flag and restyles the visible item view directly
        // rather than notifying the adapter; checked items get the primary-colour border and text,
        // unchecked ones the gray style.
        mAdapter.setOnItemClickListener(pos -> {
            TextView itemView = (TextView) mLayoutManager.findViewByPosition(pos);
            if (!repairsBean.get(pos).isChecked()) {
                repairsBean.get(pos).setChecked(true);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.text_border_bg_color_round));
                itemView.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            } else{
                repairsBean.get(pos).setChecked(false);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.text_border_bg_gray_round));
                itemView.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            }
        });
    }

    @Override
    protected FaultRepairsPresenter createPresenter() {
        return new FaultRepairsPresenter();
    }

    @OnClick({R.id.button, R.id.img_scan, R.id.img_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // The bike number must be exactly seven characters: "1234567" passes, while
                // "123456" or "12345678" only shows the toast.
                if (TextUtils.isEmpty(editText.getText().toString()) || editText.getText().toString().length() != 7) {
                    Toast.makeText(mContext, "请输入有效的车辆编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imgPath == null) {
                    Toast.makeText(mContext, "还没有拍照哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Collects the 1-based codes of the checked types, each followed by a comma, so
                // checking items 0 and 3 gives "1,4,"; an empty result means nothing was checked.
                StringBuilder builder = new StringBuilder();
                for (int i=0;i<repairsBean.size();i++){
                    if (repairsBean.get(i).isChecked()){
                        builder.append((i+1)+",");
                    }
                }
                if (builder.toString().isEmpty()){
                    Toast.makeText(mContext, "还没选保修类型哦", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The progress indicator shown here is hidden in onFailure.
                showProgress();
                try {
                    // A random UUID with its dashes removed gives a 32-character name, so repeated
                    // reports do not overwrite each other's images.
                    String objName = UUID.randomUUID().toString().replace("-", "")+".jpg";
                    String imgUrl = uploadObject+uploadFilePath+objName;
                    // imgUrl holds the object key within the bucket, and that key is the value
                    // sent to the presenter.
                    PutObjectSamples samples = new PutObjectSamples(oss, bucketName, imgUrl, imgPath);
                    samples.asyncPutObjectFromLocalFile(new UploadCallBack() {
                        @Override
                        public void uploadSuccess(boolean success, String resultStr) {
                            Logger.e("上传图片到OSS成功");
                            // The callback captures builder and imgUrl, but it reads both edit
                            // texts only when it runs, so edits made during the upload are the
                            // ones submitted.
                            mPresenter.faultRepair(MyApplication.getAccount().getClientId(),editText.getText().toString(),builder.toString(),editDescription.getText().toString(),imgUrl);
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(mContext, "上传图片失败", Toast.LENGTH_SHORT).show();
                            hideProgress();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_scan:
                startScanActivity();
                break;
            case R.id.img_camera:
                // Single(true) limits the selection to one picture; onActivityResult expects the
                // result under request code 9999 in the "single_image" extra.
                ImageSelectorConfig config = new ImageSelectorConfig.Builder()
                        .Single(true)
                        .build();
                ImageSelectorActivity.startActivity(this, config);
                break;
        }
    }
    /**
     * Launches the system capture intent to write a photo to temp.png on external storage, with
     * request code 666; "output" is the extra key the capture intent reads for its target URI.
     */
    private void openCamera(){
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        mFilePath = Environment.getExternalStorageDirectory().getPath();
        mFilePath = mFilePath + "/temp.png";
        Uri photoUri = Uri.fromFile(new File(mFilePath));
        intent.putExtra("output", photoUri);
        startActivityForResult(intent, 666);

    }
    private void startScanActivity() {

        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        // startType 2 is passed on to ScanCodeActivity; InputUnlockActivity treats the same value
        // as claim mode.
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES)
                .addExtra("startType", 2)
                .setPrompt("将二维码/条码放入框内，即可自动扫描")
                .setOrientationLocked(false)
                .setCaptureActivity(ScanCodeActivity.class)
                .initiateScan();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The selected picture is shown in the camera icon, and its placeholder background is
        // removed.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            imgPath = data.getStringExtra("single_image");
            Glide.with(this).load(imgPath).into(imgCamera);
            imgCamera.setBackground(null);
        }
        // Runs for every result; IntentIntegrator returns null for request codes other than its
        // own, so an image result does not touch editText.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult!=null && intentResult.getContents() != null) {
            String bikeCode = intentResult.getContents();
            // Scanned content goes in unchanged; its length is checked only at submit.
            editText.setText(bikeCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void faultRepairUpdateSuccess() {
        // Implements the view callback that the presenter uses after the report is accepted; it
        // closes the screen and confirms with a toast.
        finish();
        Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
    }
}
