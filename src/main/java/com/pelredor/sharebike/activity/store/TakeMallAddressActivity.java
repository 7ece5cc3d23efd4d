/*
 * Collects a delivery contact and address and hands them back to the caller as an activity result.
 * onCreate reads optional reference coordinates from the launching intent and pre-fills name and
 * phone from saved preferences. Tapping the address row opens AddressMapActivity for a result.
 * onActivityResult keeps the returned PoiInfo only if it lies close enough to the reference point.
 * The button checks phone, chosen location and door number in that order and stops at the first
 * failure with a toast; otherwise it returns poiInfo, name, phone and door text with RESULT_OK and
 * saves name and phone for next time.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.pelredor.sharebike.R;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.SharedPreferencesUtils;
import com.six.fastlibrary.utils.ValidateUtil;

public class TakeMallAddressActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.edit_door)
    EditText editDoor;
    double longitude;
    double latitude;
    /**
     * Matched in onActivityResult to tell the map picker's result apart from any other result this
     * activity receives.
     */
    private final static int REQUEST_CODE = 1000;
    /**
     * Set only by onActivityResult when a picked point passes the distance check and read on
     * submit; null means no usable location yet, which blocks submission.
     */
    PoiInfo poiInfo;
    SharedPreferencesUtils shared;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_mall_address);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("填写收货地址");
        // Missing extras default to 0, as an off-duty outlet passes them: 0,0 is no location, so
        // no distance check is made then.
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);
        // The same "six" preferences file is read here and written on submit under the keys
        // addressName and addressPhone.
        shared=new SharedPreferencesUtils(this,"six");
        String phone = shared.getObject("addressPhone", String.class);
        String name = shared.getObject("addressName", String.class);
        // TextUtils.isEmpty also covers a null from a missing key, so a first run leaves both
        // fields blank.
        if (!TextUtils.isEmpty(phone)){
            editPhone.setText(phone);
        }
        if (!TextUtils.isEmpty(name)){
            editName.setText(name);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; this screen keeps all its logic in the activity itself.
        return null;
    }

    @OnClick({R.id.address_layout, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                Intent intent = new Intent(this, AddressMapActivity.class);
                startActivityForResult(intent,REQUEST_CODE);
                break;
            case R.id.button:
                // Only phone, location and door number are checked; the name field is not
                // validated and may be returned empty.
                if (!ValidateUtil.isPhoneLegal(editPhone.getText().toString())){
                    Toast.makeText(mContext,"请输入有效的手机号码",Toast.LENGTH_SHORT).show();
                    break;
                }

                if (poiInfo==null){
                    Toast.makeText(mContext,"请选择地理位置",Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(editDoor.getText().toString())){
                    Toast.makeText(mContext,"请输入有效的楼号-门牌号",Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent result=new Intent();
                result.putExtra("poiInfo",poiInfo);
                result.putExtra("name",editName.getText().toString());
                result.putExtra("phone",editPhone.getText().toString());
                result.putExtra("doorInfo",editDoor.getText().toString());
                // Saved only after every check has passed, so a rejected submission never
                // overwrites the stored name and phone.
                shared.setObject("addressName",editName.getText().toString());
                shared.setObject("addressPhone",editPhone.getText().toString());
                setResult(RESULT_OK,result);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null){
            poiInfo = data.getParcelableExtra("poiInfo");
            // DistanceUtil gives the distance in metres between the picked point and the passed
            // coordinates. For example, with passed coordinates 30.5,114.3 a distance of 3200 is
            // rejected below, while 2999 is accepted and its name is shown.
            double distance = DistanceUtil.getDistance(poiInfo.location, new LatLng(latitude,longitude));
            Logger.e(distance+"获取到的距离是");
            // Points more than 3000 metres from the passed coordinates are rejected. poiInfo and its
            // label are cleared, so submitting still asks for a location.
            if (distance>3000 && (latitude != 0 || longitude != 0)){
                Toast.makeText(mContext,"这个位置太远啦,旗起小哥送不到哦o(╯□╰)o",Toast.LENGTH_SHORT).show();
                poiInfo=null;
                textAddress.setText("");
            }else {
                textAddress.setText(poiInfo.name);
            }
        }
        // Forwarded in every case, so the base class still receives results for other request
        // codes.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
