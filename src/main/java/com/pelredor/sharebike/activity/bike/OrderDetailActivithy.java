/*
 * Shows one trip order, passed in the "order" extra, as labelled lines, and offers a button that
 * sends it to payment. onCreate reads the OrderDetail, formats the times, duration, distance and
 * amount, and colours each line through getSpan. onViewClicked builds an Order from the detail and
 * starts PayActivity. A successful payment result closes this screen with RESULT_OK, so
 * MyRouteActivity reloads its list.
 */
package com.pelredor.sharebike.activity.bike;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.Order;
import com.pelredor.sharebike.entity.OrderDetail;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.DataFormatUtil;
import com.six.fastlibrary.utils.DateUtils;

public class OrderDetailActivithy extends BaseActivity {

    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.distance)
    TextView textDistance;
    @BindView(R.id.money)
    TextView money;
    /**
     * 订单详情
     */
    OrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_activithy);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("订单详情");
        // The caller must put an OrderDetail under "order"; every line below reads from it.
        orderDetail = getIntent().getParcelableExtra("order");
        orderNo.setText(getSpan("订单编号: ", orderDetail.getOrderFlowNumber()));
        startTime.setText(getSpan("开始时间: ", DateUtils.formatStringFull(orderDetail.getStartCyclingTime())));
        endTime.setText(getSpan("结束时间: ", DateUtils.formatStringFull(orderDetail.getEndCyclingTime())));
        // These locals hide the startTime and endTime view fields for the rest of onCreate. Their
        // difference is divided by 1000 before timeFormat, so a difference of 720000 becomes 720.
        long startTime = DateUtils.getTimeLong(orderDetail.getStartCyclingTime());
        long endTime = DateUtils.getTimeLong(orderDetail.getEndCyclingTime());
        allTime.setText(getSpan("总共用时: ", DataFormatUtil.timeFormat((endTime - startTime) / 1000)));
        int distance = orderDetail.getTravelDistance();
        // Values of 1000 or more are shown as kilometres: 2350 becomes 2.35 before distanceFormat.
        // Smaller values are shown unchanged with the metre suffix.
        if (distance >= 1000) {
            // Dividing by 1000.0 keeps the fraction; integer division would turn 2350 into 2.
            double dis = distance / 1000.0;
            textDistance.setText(getSpan("骑行里程: ", DataFormatUtil.distanceFormat(dis) + "公里"));
        } else {
            textDistance.setText(getSpan("骑行里程: ", distance + "米"));
        }
        money.setText(getSpan("所需金额: ", DataFormatUtil.moneyFormat(orderDetail.getOrderAmount()) + "元"));
    }

    /**
     * Colours the label with text_color and the value with colorPrimary, splitting at
     * content.length(). A 6-character label and a 4-character value give spans 0 to 6 and 6 to 10.
     * value must not be null, because its length is read.
     */
    private SpannableStringBuilder getSpan(String content, String value) {
        int checkCodeStart = content.length();
        int checkCodeEnd = content.length() + value.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content + value);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_color)), 0,
                checkCodeStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                checkCodeStart, checkCodeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; this screen loads nothing and only displays the passed-in detail.
        return null;
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        // The payment order reuses the trip's flow number as its id and its amount, and uses type
        // 0.
        Order order = new Order();
        order.setOrderId(orderDetail.getOrderFlowNumber());
        order.setAmount(orderDetail.getOrderAmount());
        order.setOrderType(0);
        Intent intent = new Intent(this, PayActivity.class).putExtra("order", order);
        startActivityForResult(intent, PayActivity.REQUEST_PAY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful payment ends this screen, and it passes RESULT_OK back so the opener
        // can refresh.
        if (requestCode == PayActivity.REQUEST_PAY_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
