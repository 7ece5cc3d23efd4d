/*
 * Shows one shop product, lets the user choose a quantity and either self pickup or delivery, and
 * places an order that then goes to payment. onCreate binds views, reads duty state, position and
 * delivery limits from the launching intent, presets a delivery time, then asks StorePresenter for
 * the product by dispatchingPhone. getMallDetailsSuccess fills the product texts, sets the
 * quantity cap and starts the banner. onViewClicked handles every tap, and onActivityResult
 * receives the chosen address and the payment outcome. count, buyState, mDate and the address
 * fields are shared by these handlers and read when the order is submitted.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.PayActivity;
import com.pelredor.sharebike.activity.login.LoginActivity;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.StoreMallInfo;
import com.pelredor.sharebike.presenter.StorePresenter;
import com.pelredor.sharebike.presenter.view.StoreView;
import com.pelredor.sharebike.view.GlideImageLoader;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;
import com.six.fastlibrary.utils.DateUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 旗起商城
 */
public class StoreActivity extends BaseActivity<StorePresenter> implements StoreView {
    /**
     * Tag used to find a date dialog already held by the fragment manager, so showDateDialog
     * reuses it instead of adding a second one.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    /**
     * Request code for the address picker; payment uses PayActivity.REQUEST_PAY_CODE, and
     * onActivityResult branches on which one returned.
     */
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.text_mall_name)
    TextView textMallName;
    @BindView(R.id.text_mall_amount)
    TextView textMallAmount;
    @BindView(R.id.text_product_introduce)
    TextView textProductIntroduce;
    @BindView(R.id.edit_bak)
    EditText editBak;
    @BindView(R.id.button_by_self)
    TextView buttonBySelf;
    @BindView(R.id.button_by_car)
    TextView buttonByCar;
    @BindView(R.id.layout_address)
    RelativeLayout layoutAddress;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    private SwitchDateTimeDialogFragment dateTimeFragment;
    /**
     * Quantity ordered; text_sub keeps it at 1 or more, and text_add caps it at maxCount only
     * while isWork is true.
     */
    int count = 1;
    /**
     * 购买方式 1 自提 2 送上门
     */
    int buyState = 1;
    /**
     * linkName, linkPhone and address are set only by the address picker result; a delivery order
     * is refused while any of them is empty.
     */
    String linkName;
    String linkPhone;
    String address;
    String dispatchingPhone;
    /**
     * Set together with address; its coordinates are sent with delivery orders.
     */
    PoiInfo poiInfo;
    /**
     * Delivery moment sent with delivery orders; initData, opening the date dialog and confirming
     * it each overwrite it.
     */
    Date mDate;

    int distance;   // 距离 使用灵车时
    int maxDistance; // 最大距离 使用灵车时
    boolean isWork; //是否上班
    /**
     * Unlike its neighbours this is not read from the intent: getMallDetailsSuccess sets it, so it
     * is 0 until the details arrive and text_add cannot raise count while on duty before then.
     */
    int maxCount;   // 最大数量 使用灵车时
    int minCount;   // 起购数量 使用灵车时
    /**
     * longitude and latitude come from the launching intent, default to 0, and are passed on to
     * the address picker.
     */
    double longitude;
    double latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData, which writes textTime.
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("旗起商城");
        initDialog();
        initData();
        // The product request goes last, so dispatchingPhone from initData is already set.
        mPresenter.getMallDetails(dispatchingPhone);
    }

    /**
     * Called only from getMallDetailsSuccess, so the banner starts once the image list is known.
     */
    private void initViews(List<String> localImages) {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(localImages);
        banner.setBannerStyle(1);//设置指示器样式
        banner.setBannerAnimation(Transformer.Accordion); //设置banner动画效果
        banner.isAutoPlay(true);    //设置是否自动轮播（不设置则默认自动）
        banner.setDelayTime(3000);  //设置轮播时间
        banner.setIndicatorGravity(6);
        banner.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto play resumes when the screen becomes visible and stops in onStop, so the banner
        // does not rotate while hidden.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Missing numeric extras read as 0; with both distance values at 0, the distance test in the
     * order step holds, since 0 >= 0.
     */
    private void initData() {
        // Only the exact text 已上班 sets isWork; any other value, or none, is treated as off duty.
        isWork = "已上班".equals(getIntent().getStringExtra("workState"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        dispatchingPhone = getIntent().getStringExtra("dispatchingPhone");
        distance = getIntent().getIntExtra("distance", 0);
        maxDistance = getIntent().getIntExtra("maxDistance", 0);
        minCount = getIntent().getIntExtra("minCount", 0);
        //设置配送时间
        Calendar c = Calendar.getInstance();
        //预计一小时到达，所以将当前时间上一小时
        c.set(Calendar.HOUR, c.get(Calendar.HOUR) + 1);
        //等五分钟
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + 5);
        // Calendar is lenient, so overflowing fields roll over: at 14:58 the 12-hour field goes
        // from 2 to 3, giving 15:58, and minute 63 normalizes to 16:03, which the pattern shows as
        // month, day and 24-hour time.
        SimpleDateFormat myDateFormat = new SimpleDateFormat("MM月dd日 HH时mm分", Locale.getDefault());
        textTime.setText(myDateFormat.format(c.getTime()));
        // mDate holds the same moment as the displayed text, so the order sends what the user
        // sees.
        mDate = c.getTime();
    }

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter();
    }

    @OnClick({R.id.text_add, R.id.text_sub, R.id.button, R.id.button_by_car, R.id.button_by_self, R.id.layout_address, R.id.layout_date})
    public void onViewClicked(View view) {
        // One handler serves all seven clickable views, chosen by view id.
        switch (view.getId()) {
            case R.id.text_add:
                // While on duty the count stops at the remaining stock, e.g. with maxCount 3 it
                // never passes 3; off duty there is no upper bound.
                if (isWork){
                    if (count < maxCount){
                        count++;
                        textCount.setText(count + "");
                    }
                }else {
                    count++;
                    textCount.setText(count + "");
                }
                break;
            case R.id.text_sub:
                if (count > 1) {
                    count--;
                    textCount.setText(count + "");
                }
                break;
            case R.id.button:
                // Without a logged-in account no order is built and the login screen opens
                // instead.
                if (MyApplication.getAccount() != null) {
                    // Only delivery orders send this date string; pickup orders send an empty one.
                    String date = DateUtils.format(mDate, DateUtils.FORMAT_LONG);
                    String bak;
                    // An empty remark is sent as 无.
                    if (TextUtils.isEmpty(editBak.getText().toString()))
                        bak = "无";
                    else
                        bak = editBak.getText().toString();
                    // Self pickup needs no address, so it sends an empty address, zero coordinates
                    // and an empty date, with linkName as it stands, which is null until an
                    // address has been picked.
                    if (buyState == 1) {
                        mPresenter.addMallOrder("1", MyApplication.getAccount().getClientId(),
                                count, linkName, MyApplication.getAccount().getName(),
                                "", 0, 0, dispatchingPhone,
                                "", bak, buyState);
                    } else {
                        // && binds tighter than ||, so delivery is allowed when on duty within
                        // maxDistance, or whenever count reaches minCount; e.g. off duty with
                        // count 3 and minCount 2 passes, while off duty with count 1 and minCount
                        // 2 shows the toast.
                        if (isWork && maxDistance >= distance || count >= minCount) {
                            // Address, phone and name are set only through the address picker;
                            // poiInfo, filled by that same result, is read for coordinates only
                            // after this check passes.
                            if (TextUtils.isEmpty(address) || TextUtils.isEmpty(linkPhone) || TextUtils.isEmpty(linkName))
                                Toast.makeText(mContext, "请填写收货地址", Toast.LENGTH_SHORT).show();
                            else
                                mPresenter.addMallOrder("1", MyApplication.getAccount().getClientId(),
                                        count, linkName, MyApplication.getAccount().getName(),
                                        address, poiInfo.location.longitude, poiInfo.location.latitude, dispatchingPhone,
                                        date, bak, buyState);
                        }else
                            Toast.makeText(mContext, "未满足配送条件", Toast.LENGTH_SHORT).show();
                    }
                } else
                    startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.button_by_car:
                // Delivery sets buyState 2, gives the highlighted style to this button and the
                // gray one to the other, and shows the address and date rows; button_by_self
                // reverses each step.
                buyState = 2;
                buttonByCar.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                buttonByCar.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
                buttonBySelf.setTextColor(ContextCompat.getColor(this, R.color.lightGray));
                buttonBySelf.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                layoutAddress.setVisibility(View.VISIBLE);
                layoutDate.setVisibility(View.VISIBLE);
                break;
            case R.id.button_by_self:
                buyState = 1;
                buttonBySelf.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                buttonBySelf.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_color_round));
                buttonByCar.setTextColor(ContextCompat.getColor(this, R.color.lightGray));
                buttonByCar.setBackground(ContextCompat.getDrawable(this, R.drawable.text_border_bg_gray_round));
                layoutAddress.setVisibility(View.GONE);
                layoutDate.setVisibility(View.GONE);
                break;
            case R.id.layout_address:
                // The current position goes to the picker; its result comes back in
                // onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(this, TakeMallAddressActivity.class);
                intent.putExtra("longitude",longitude);
                intent.putExtra("latitude",latitude);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.layout_date:
                showDateDialog();
                break;
        }
    }

    private void showDateDialog() {
        final SimpleDateFormat myDateFormat = new SimpleDateFormat("MM月dd日 HH时mm分", Locale.getDefault());
        // Initialize
        dateTimeFragment = (SwitchDateTimeDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);
        // A fragment found by tag is reconfigured below instead of being created again.
        if (dateTimeFragment == null) {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                    "选择时间",
                    "确定",
                    "取消"
            );
        }
        // Assign values
        dateTimeFragment.startAtTimeView();
        dateTimeFragment.set24HoursMode(false);
        // Dialog bounds: earliest one hour from now, default one hour five minutes from now,
        // latest one month after the default; e.g. at 14:58 these are 15:58, 16:03, and 16:03 one
        // month later.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, c.get(Calendar.HOUR) + 1);
        dateTimeFragment.setMinimumDateTime(c.getTime());
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + 5);
        dateTimeFragment.setDefaultDateTime(c.getTime());
        // Opening the dialog already resets the shown time and mDate to the default, so they stay
        // reset even if the user cancels.
        textTime.setText(myDateFormat.format(c.getTime()));
        mDate = c.getTime();
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
        dateTimeFragment.setMaximumDateTime(c.getTime());
        // Set listener
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR, c.get(Calendar.HOUR) + 1);
                c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + 5);
                // The check uses the one-hour-five-minute mark taken at confirm time, not the
                // dialog's one-hour minimum, so a pick between them, such as 16:00 confirmed at
                // 14:58, is replaced with 16:03 and a toast.
                if (date.getTime() < c.getTime().getTime()) {
                    Toast.makeText(StoreActivity.this, "送货时间必须在当前时间的一个小时以后", Toast.LENGTH_SHORT).show();
                    textTime.setText(myDateFormat.format(c.getTime()));
                    mDate = c.getTime();
                } else {
                    textTime.setText(myDateFormat.format(date));
                    mDate = date;
                }
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });

        // Show
        dateTimeFragment.show(getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
    }

    @Override
    public void getMallDetailsSuccess(StoreMallInfo data) {
        textMallName.setText(data.getProductName());
        textMallAmount.setText("¥" + DataFormatUtil.moneyFormat(data.getProductPrice()));
        textProductIntroduce.setText(data.getProductIntroduce());
        maxCount = data.getSurplusNum();
        // The picture value is a comma-separated list; each piece becomes one banner page, and a
        // value with no comma gives a single page.
        List<String> localImages = Arrays.asList(data.getPictureUrl().split(","));
        initViews(localImages);
    }

    @Override
    public void addMallOrderSuccess(Order data) {
        // Order type 1 is set before the order goes to PayActivity; the payment outcome returns
        // through onActivityResult.
        data.setOrderType(1);
        startActivityForResult(new Intent(this, PayActivity.class)
                .putExtra("order", data), PayActivity.REQUEST_PAY_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == REQUEST_CODE) {//收货地址选择
            if (resultCode == RESULT_OK && data != null) {
                // Place and door details are joined with no separators into one address string:
                // city, street address, place name, then door info.
                poiInfo = data.getParcelableExtra("poiInfo");
                String doorInfo = data.getStringExtra("doorInfo");
                address = poiInfo.city + poiInfo.address + poiInfo.name + doorInfo;
                linkName = data.getStringExtra("name");
                linkPhone = data.getStringExtra("phone");
                textAddress.setText("收货地址:" + address + "\n联系人:" + linkName
                        + "   联系电话:" + linkPhone);
            }
        } else if (requestCode == PayActivity.REQUEST_PAY_CODE) {
            // Only a successful payment closes this screen and reports RESULT_OK to its caller;
            // any other outcome leaves the form as it was.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
        // The base class receives every result, after this screen has handled its own two codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_activity, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu selection, whichever item, opens BuyListActivity for a logged-in user and the
        // login screen otherwise.
        if (MyApplication.getAccount() != null)
            startActivity(new Intent(this, BuyListActivity.class));
        else
            startActivity(new Intent(this, LoginActivity.class));
        return super.onOptionsItemSelected(item);
    }
}
