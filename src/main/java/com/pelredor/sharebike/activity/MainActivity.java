/*
 * Runs the main map screen of a bike-sharing client. It shows the user's position and heading,
 * lists nearby bikes as markers and plans a walking route to a chosen bike. It also drives a ride
 * from QR scan through Bluetooth unlock, timed riding, an optional reservation and lock close to
 * payment. MainPresenter makes the network calls and answers through the MainView callbacks, and
 * the shared httpLogic field records which call is in flight so progress and error handling can
 * tell them apart. Lock traffic goes through a bound BluetoothLeService whose replies arrive as
 * BluetoothLeEvent values on RxBus, and rideState decides how each reply, button press and timer
 * tick is handled.
 */
package com.pelredor.sharebike.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.fence.FenceAlarmPushInfo;
import com.baidu.trace.api.fence.MonitoredAction;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TransportMode;
import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelredor.sharebike.MyApplication;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.activity.bike.AuthenticationActivity;
import com.pelredor.sharebike.activity.bike.ClaimBikeActivity;
import com.pelredor.sharebike.activity.bike.ComeJoinActivity;
import com.pelredor.sharebike.activity.bike.FaultRepairsActivity;
import com.pelredor.sharebike.activity.bike.OrderDetailActivithy;
import com.pelredor.sharebike.activity.bike.PayPledgeActivity;
import com.pelredor.sharebike.activity.bike.ScanCodeActivity;
import com.pelredor.sharebike.activity.disease_help.DiseaseHelpActivity;
import com.pelredor.sharebike.activity.login.LoginActivity;
import com.pelredor.sharebike.activity.lottery.LotteryMainActivity;
import com.pelredor.sharebike.activity.store.DispatchingListActivity;
import com.pelredor.sharebike.activity.store.StoreActivity;
import com.pelredor.sharebike.adapter.GridSelectAdapter;
import com.pelredor.sharebike.dialog.ChooseTimeDialogFragment;
import com.pelredor.sharebike.dialog.CustomDialog;
import com.pelredor.sharebike.dialog.CustomOneButtonDialog;
import com.pelredor.sharebike.entity.Bike;
import com.pelredor.sharebike.entity.BikeLock;
import com.pelredor.sharebike.entity.HaveOrderVO;
import com.pelredor.sharebike.entity.MainGridItem;
import com.pelredor.sharebike.entity.OrderDetail;
import com.pelredor.sharebike.event.BluetoothLeEvent;
import com.pelredor.sharebike.fragment.DrawerFragment;
import com.pelredor.sharebike.presenter.MainPresenter;
import com.pelredor.sharebike.presenter.view.MainView;
import com.pelredor.sharebike.receiver.TrackReceiver;
import com.pelredor.sharebike.service.BluetoothLeService;
import com.pelredor.sharebike.util.AnimationUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.pelredor.sharebike.view.CircleProgressView;
import com.pelredor.sharebike.view.WalkingRouteOverlay;
import com.orhanobut.logger.Logger;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.utils.DataFormatUtil;
import com.six.fastlibrary.utils.DateUtils;
import com.six.fastlibrary.utils.RxBus;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the listener for the map, location, compass sensor, route search and trace callbacks
 * itself, so each of those clients is registered with this instance in initMap, initLocation,
 * onResume and initTrace.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements DrawerFragment.OnFragmentInteractionListener, BaiduMap.OnMapTouchListener, BDLocationListener, SensorEventListener, BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener, OnGetRoutePlanResultListener, OnTraceListener, MainView {
    private static final int REQUEST_ENABLE_BT = 1001; //连接蓝牙请求码
    /**
     * Request code for the order detail screen opened by getOrderDetailsSuccess; a RESULT_OK
     * return means the order was paid and resets the ride to NORMAL.
     */
    private static final int REQUEST_PAY_ORDER = 8080;
    private static final int DISTANCE_STANDARD = 500; //超过该距离显示刷新按钮
    private static final int DISTANCE_LONG = 1000; //超过该距离重新获取附近车辆
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.hide_layout)
    LinearLayout hideLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    AppBarLayout toolbarLayout;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.text_distance)
    TextView textDistance;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.text_location_address)
    TextView textLocationAddress;
    @BindView(R.id.center_point)
    ImageView centerPoint;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.index_button)
    CircleImageView actionButton; //蓝色按钮
    @BindView(R.id.progress_view)
    CircleProgressView progressView; //刷新按钮
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.nav_image)
    CircleImageView navImage;
    @BindView(R.id.set_image)
    CircleImageView setImage;
    @BindView(R.id.text_use_car)
    TextView textUseCar;
    @BindView(R.id.layout_use_car)
    RelativeLayout layoutUseCar;
    @BindView(R.id.main_mark_layout)
    LinearLayout mainMarkLayout; //蒙板布局,点击后隐藏
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.main_button_grid)
    GridView mainButtonGrid;
    @BindView(R.id.main_top_image)
    ImageView mainTopImage;
    /**
     * Cleared on the first location fix, so only that fix recenters the map and triggers the first
     * nearby-bike and geofence requests.
     */
    private boolean isFirstLoc = true; //地图定位标识
    /**
     * Last compass reading in degrees; onSensorChanged compares each new reading with it and
     * overwrites it on every event.
     */
    private Double lastX = Double.valueOf(0.0); //前一个方向角
    /**
     * Heading passed into MyLocationData, truncated to whole degrees; it stays 0 until the sensor
     * reports.
     */
    private int mCurrentDirection = 0;
    /**
     * Written on every fix and read by route search, the grid's dispatch screen, the open-result
     * upload and the close-lock upload; both stay 0.0 until the first fix.
     */
    public double mCurrentLat = 0.0; //当前纬度
    public double mCurrentLon = 0.0; //当前经度
    private float mCurrentAccuracy; //当前精度
    private MyLocationData locData; //定位数据
    private SensorManager mSensorManager;
    private BaiduMap baiduMap; //百度地图实例
    /**
     * Marker the user last selected; it turns green once a walking route to it is found and back
     * to red when another marker is chosen or a ride starts, but only for markers with state 0.
     */
    Marker currentMarker;
    /**
     * Map center after the last pan or zoom; the refresh button and the automatic search both
     * search around this point.
     */
    private LatLng currentMapLatlng;
    /**
     * Point of the last nearby-bike search that completed fully; onMapStatusChangeFinish measures
     * each pan against it.
     */
    private LatLng lastSearchLatlng;


    DrawerFragment drawerFragment;
    FragmentManager fragmentManager;
    private ActionBarDrawerToggle toggle;
    BluetoothManager bluetoothManager;
    BluetoothAdapter mBluetoothAdapter; //蓝牙适配器
    NotificationManager notificationManager;
    private BluetoothLeService mBluetoothLeService;
    /**
     * Besides "0" it holds the fifth string of an OPEN_LOCK_ERROR event, which
     * updateOpenLockResult maps to a message.
     */
    private String openResultCode; //开锁结果码,"0"为成功
    /**
     * Collects decoded lock records as "lockCode&openTime&phone&state&closeTime;" entries; it is
     * reset on LOCK_CLOSE and sent whole on NO_TRANSACTION.
     */
    StringBuilder lockTransResults;
    int retryConnectedCount; //记录重新连接次数
    RideState rideState; //骑行状态
    /**
     * Seconds already elapsed on a resumed order; the timer adds it to its own tick count so the
     * shown ride time continues instead of restarting at zero.
     */
    private long startedTime; //开始骑行时已经使用了的时间
    StringBuilder builder;
    private Trace mTrace;
    private LBSTraceClient mTraceClient;
    /**
     * Service id shared by the Trace and every DistanceRequest; both must carry the same value for
     * the distance query to find the gathered track.
     */
    long serviceId = 145930;
    boolean isNeedObjectStorage = false;//轨迹服务上传位置是否需要额外的数据,如用户头像、车牌号等
    int gatherInterval = 5;//采集周期(单位: 秒)
    /**
     * Pack interval of 15 s; the ride timer asks for distance every 15 ticks to stay in step with
     * it.
     */
    int packInterval = 15; //打包周期
    /**
     * Ride distance in meters from the latest trace distance reply; closeLock sends this value, so
     * it is whatever the last 15 s poll returned.
     */
    double distance;//骑行的距离
    /**
     * Fence outline as semicolon-separated "latitude,longitude" pairs; getGeoFenceSuccess replaces
     * it with the fetched value before it is drawn.
     */
    String pointers = "39.700586,118.148334;39.703251,118.233997;39.697922,118.255843;39.677932,118.256418;39.669491,118.254119;39.653049,118.268491;39.63438,118.264467;39.605034,118.271366;39.591246,118.226523;39.600142,118.190878;39.617485,118.183979;39.61793,118.162707;39.601921,118.147759;39.589021,118.148334;39.593914,118.107515;39.67349,118.110965;39.6766,118.125338";
    /**
     * Built once per ride in startBiking; queryDistance only updates its start and end times, so
     * it must not run before startBiking.
     */
    DistanceRequest distanceRequest;
    /**
     * Lock details for the current bike: MAC, password and digit from getBikeLock, or only code
     * and MAC when an order is resumed. It must be set before connectBluetoothLe runs or any lock
     * event arrives, since those read it directly.
     */
    BikeLock bikeLock;
    /**
     * The reservation dialog reads the bike code and keep end time from it when the user taps
     * use-car again.
     */
    private HaveOrderVO haveOrderVO; //存储检测后获取的信息,考虑到需要判断状态,方便取用
    GridSelectAdapter selectAdapter = new GridSelectAdapter(this);
    /**
     * Ride start in epoch seconds, used as the DistanceRequest start time; an existing value is
     * kept on unlock so a resumed ride keeps its original start, and stopBiking clears it.
     */
    private long startBikingTime = 0; //开始骑行时间
    /**
     * Incremented per fence notification so each alarm gets its own id and none replaces an
     * earlier one.
     */
    private int notifyId = 0;
    private PowerManager powerManager = null;
    /**
     * Partial wake lock handed to TrackReceiver; created once and reused by later registrations.
     */
    private PowerManager.WakeLock wakeLock = null;
    private TrackReceiver trackReceiver = null;
    Observable<Long> timeObservable;
    Observer<Long> timeObserver;
    /**
     * Static, so it outlives this instance; every path that starts the timer unsubscribes the
     * previous one first, and the NORMAL UI, stopBiking and onDestroy stop it.
     */
    private static Subscription timeSubscription; //订单计时订阅
    /**
     * Seconds left on a reservation; while KEEPING the timer shows it and lowers it by one each
     * tick.
     */
    private long keepSurplusTime;
    private boolean isShowNearMarker = true; //首次为true,自动点击附近车辆游标后置为false
    private MediaPlayer mMediaPlayer = null;
    private LocationClient mLocClient;
    /**
     * Carries the 10 s scan timeout; its callbacks are cleared on a scan hit and in onDestroy.
     */
    private final Handler scanTimeout = new Handler();
    RoutePlanSearch mSearch = null;//路径规划
    WalkingRouteOverlay walkingRouteOverlay;
    CustomOneButtonDialog closeLockDialog; //骑行中点击立即用车时弹出,提示点击结束用车
    CustomOneButtonDialog errorDialog;
    ChooseTimeDialogFragment chooseTimeDialogFragment; //选择保留时间弹窗
    /**
     * Kind of the most recent presenter request. A new request overwrites it, so showProgress,
     * hideProgress and onError always see the latest one, and onActivityResult uses GET_BIKE_LOCK
     * to know the lock details are already loaded.
     */
    HttpLogic httpLogic;
    /**
     * Markers of the last nearby-bike result; each new result removes them from the map before
     * adding its own.
     */
    List<Marker> markers = new ArrayList<>(); //附近车辆游标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initToolBarCenterTitle("旗起单车");
        mapView.onCreate(this, savedInstanceState);

        // rideState must be set before initViews, whose changeRidingUI call reads it.
        rideState = RideState.NORMAL;
        // Needed by the battery-optimization check in onResume and by registerReceiver for the
        // wake lock.
        powerManager = (PowerManager) getApplication().getSystemService(POWER_SERVICE);
        initViews();
        // The map must exist before location permission is asked, because the first fix handler
        // writes to baiduMap; initBikingTimer must also run before any order reply calls
        // startBiking.
        initMap();
        initTrace();
        getLocationPermissions();
        initDialog();
        initBikingTimer();
        initBluetoothLeRxBus();
        // Binds the Bluetooth service; mBluetoothLeService stays null until onServiceConnected
        // runs.
        initBluetoothLe();
        // Only a logged-in user can have an open order; a riding or reserved reply resumes that
        // ride.
        if (MyApplication.getAccount() != null) {
            httpLogic = HttpLogic.IS_HAVE_ORDER;
            mPresenter.getIsHaveOrder(MyApplication.getAccount().getClientId());
        }
        // Asks whether bike features are hidden; getBikeHiddenSuccess shows or hides the use-car
        // panel from the answer.
        mPresenter.getBikeHidden();
    }

    //初始化蓝牙信息
    private void initBluetoothLe() {
        // Devices without BLE are told so and the activity is finished.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(mContext, "抱歉,此手机蓝牙不可用", Toast.LENGTH_SHORT).show();
            finish();
        }
        bluetoothManager =
                (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        Intent gattServiceIntent = new Intent(MainActivity.this, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onDestroy unbinds it.
        bindService(gattServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The LocalBinder hands back the service instance itself, so later calls on it run in
            // this process.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!mBluetoothLeService.initialize()) {
                finish();
            }
            // Gives the service a reference back to this activity.
            mBluetoothLeService.setMainActivity(MainActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Toast.makeText(mContext, "蓝牙服务被意外销毁了", Toast.LENGTH_SHORT).show();
            // Cleared so the lost service instance is not used again.
            mBluetoothLeService = null;
        }
    };

    /**
     * Turns Bluetooth events from RxBus into the unlock, riding and close-lock steps, on the main
     * thread until onDestroy. Each case reacts to one service reply, usually by sending the next
     * lock command.
     */
    private void initBluetoothLeRxBus() {
        RxBus.getInstance().toObservable(BluetoothLeEvent.class)
                .compose(this.<BluetoothLeEvent>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BluetoothLeEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(final BluetoothLeEvent event) {
                        // Unlock chain as handled here: CONNECTED, then DISCOVERED subscribes to
                        // notifications, then BIND_CHARACTER_NOTIFICATION_SUCCESS checks the lock
                        // for a new ride, then LOOK_BLUETOOTH_STATE_SUCCESS opens it with the
                        // stored password and digit.
                        switch (event.getCode()) {
                            case BluetoothLeService.BLUETOOTH_LE_CONNECTED: //蓝牙已连接
                                Toast.makeText(mContext, "连接蓝牙成功", Toast.LENGTH_SHORT).show();
                                break;
                            case BluetoothLeService.BLUETOOTH_LE_DISCONNECTED: //蓝牙断开
                                // Disconnects outside a wanted or active ride are ignored.
                                if (rideState == RideState.WANT_RIDE || rideState == RideState.RIDING) {
                                    // Two silent reconnects are allowed: the count goes 0 to 1 to
                                    // 2, and the third disconnect shows a dialog.
                                    if (retryConnectedCount < 2) {
                                        retryConnectedCount++;
                                        mBluetoothLeService.connect(bikeLock.getBlockMAC());
                                    } else {
                                        // Retries used up: close the connection and fall back to
                                        // NORMAL; the dialog's retry restores the earlier state,
                                        // resets the count and rescans, asking to turn Bluetooth
                                        // on first if it is off.
                                        progressDialog.hide();
                                        mBluetoothLeService.disconnect();
                                        if (rideState == RideState.WANT_RIDE) {
                                            rideState = RideState.NORMAL;
                                            new CustomDialog(mContext).setMessage("连接蓝牙失败,请靠近车锁后重试或点击取消换辆车试试")
                                                    .setPositiveButton("重试", new CustomDialog.OnPositiveButtonClickListener() {
                                                        @Override
                                                        public void onPositiveButtonClick(CustomDialog dialog) {
                                                            retryConnectedCount = 0;
                                                            rideState = RideState.WANT_RIDE;
                                                            if (!mBluetoothAdapter.isEnabled()) {
                                                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                                                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                                                            } else {
                                                                connectBluetoothLe();
                                                            }
                                                            dialog.dismiss();
                                                        }
                                                    }).show();
                                        } else {
                                            // A ride that loses its lock falls back to NORMAL
                                            // until the retry button sets RIDING again.
                                            rideState = RideState.NORMAL;
                                            new CustomDialog(mContext).setMessage("与蓝牙断开链接,请靠近车锁后重试")
                                                    .setPositiveButton("重试", new CustomDialog.OnPositiveButtonClickListener() {
                                                        @Override
                                                        public void onPositiveButtonClick(CustomDialog dialog) {
                                                            dialog.dismiss();
                                                            rideState = RideState.RIDING;
                                                            retryConnectedCount = 0;
                                                            if (!mBluetoothAdapter.isEnabled()) {
                                                                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                                                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                                                            } else {
                                                                connectBluetoothLe();
                                                            }
                                                        }
                                                    }).show();

                                        }

                                    }
                                }
                                break;
                            case BluetoothLeService.BLUETOOTH_LE_DISCOVERED: //发现蓝牙服务
                                Toast.makeText(mContext, "发现蓝牙服务,并开始绑定通知", Toast.LENGTH_SHORT).show();
                                mBluetoothLeService.setCharacteristicNotification();
                                break;
                            case BluetoothLeService.BLUETOOTH_LE_UNDISCOVERED: //未搜索到蓝牙服务
                                progressDialog.hide();
                                Toast.makeText(mContext, "未发现蓝牙服务", Toast.LENGTH_SHORT).show();
                                break;
                            case BluetoothLeService.BIND_CHARACTER_NOTIFICATION_SUCCESS:
                                // A new ride asks the lock whether it can be rented; any other
                                // state re-authenticates with the account name, which ends at
                                // IDENTIFICATION_SUCCESS.
                                if (rideState == RideState.WANT_RIDE) {
                                    mBluetoothLeService.lookLockState();
                                } else {
                                    mBluetoothLeService.reConnectToBluetoothLe(MyApplication.getAccount().getName());
                                }
                                break;
                            case BluetoothLeService.LOOK_BLUETOOTH_STATE_SUCCESS: //读取数据后可开锁
                                // The strings read from the lock are passed on to build the unlock
                                // command together with the lock's password and digit.
                                mBluetoothLeService.openBlock(event.getStr(), bikeLock.getPassword(), bikeLock.getDigit(), MyApplication.getAccount().getName());
                                break;
                            case BluetoothLeService.LOOK_BLUETOOTH_STATE_ERROR: //车辆不可租用
                                rideState = RideState.NORMAL;
                                mBluetoothLeService.disconnect();
                                progressDialog.hide();
                                new CustomOneButtonDialog(mContext).setMessage("该车暂不可租用,请选择其他车辆").show();
                                break;
                            case BluetoothLeService.OPEN_LOCK_SUCCESS: //开锁成功
                                // Both success and failure report their code through
                                // updateOpenLockResult.
                                openResultCode = "0";
                                Logger.e("开锁成功");
                                updateOpenLockResult();
                                rideState = RideState.RIDING;
                                // A resumed ride already has its start time from the order, which
                                // is kept.
                                if (startBikingTime == 0) {
                                    startBikingTime = System.currentTimeMillis() / 1000;
                                }
                                startBiking();
                                break;
                            case BluetoothLeService.OPEN_LOCK_ERROR: //开锁失败
                                rideState = RideState.NORMAL;
                                // The failure code is the fifth string of the event, for example
                                // "FE", which updateOpenLockResult turns into a message.
                                openResultCode = event.getStr()[4];
                                updateOpenLockResult();
                                break;
                            case BluetoothLeService.IDENTIFICATION_SUCCESS:
                                progressDialog.hide();
                                Toast.makeText(mContext, "蓝牙认证成功,保持连接", Toast.LENGTH_SHORT).show();
                                break;
                            case BluetoothLeService.LOCK_CLOSE: //锁已关闭,读取交易记录并上传关锁信息
                                Toast.makeText(mContext, "锁关闭啦", Toast.LENGTH_SHORT).show();
                                // Closing the lock starts two things at once: reading stored
                                // records from the lock and uploading the close with the latest
                                // distance and position; closeLockSuccess then offers a
                                // reservation or settlement.
                                closeLockDialog.dismiss();
                                lockTransResults = new StringBuilder();
                                mBluetoothLeService.readTransactionRecord();
                                httpLogic = HttpLogic.CLOSE_LOCK;
                                mPresenter.closeLock(distance, mCurrentLat, mCurrentLon, bikeLock.getBicycleCode(), MyApplication.getAccount().getClientId());
                                break;
                            case BluetoothLeService.READED_TRANSACTION: { //获取交易记录的结果
                                String[] strs = event.getStr();
                                // Pads each hex byte to two digits, so "7" becomes "07" and the
                                // field widths below stay fixed.
                                for (int i = 0; i < strs.length; i++) { //每个字节两位十六进制
                                    if (strs[i].length() < 2) strs[i] = "0" + strs[i];
                                }
                                StringBuilder lockCode = new StringBuilder();//5~16位锁编码
                                StringBuilder openTimestamp = new StringBuilder(); //17~20一共4位开锁时间戳
                                StringBuilder phoneNumber = new StringBuilder();//21~26一共6位手机号
                                StringBuilder closeTimestamp = new StringBuilder();//28~31一共4位关锁时间戳
                                String lockState = null; //第27位, 关锁状态
                                // Record layout by index: 0 to 4 skipped, 5 to 16 lock code, 17 to
                                // 20 open timestamp, 21 to 26 phone number, 27 lock state, 28 to
                                // 31 close timestamp. A shorter reply appends nothing and does not
                                // ask for the next record.
                                if (strs.length >= 32) {
                                    for (int i = 5; i < 32; i++) {
                                        if (i < 17) {
                                            lockCode.append(strs[i]);
                                        } else if (i > 16 && i < 21) {
                                            openTimestamp.append(strs[i]);
                                        } else if (i > 20 && i < 27) {
                                            phoneNumber.append(strs[i]);
                                        } else if (i > 26 && i < 28) {
                                            lockState = strs[i];
                                        } else if (i > 27) {
                                            closeTimestamp.append(strs[i]);
                                        }
                                    }
                                    lockTransResults.append(lockCode.toString() + "&");
                                    lockTransResults.append(openTimestamp.toString() + "&");
                                    lockTransResults.append(phoneNumber + "&");
                                    lockTransResults.append(lockState + "&");
                                    lockTransResults.append(closeTimestamp.toString() + ";");
                                    // Asks the lock for the following record; reading ends when
                                    // NO_TRANSACTION arrives.
                                    mBluetoothLeService.readTransactionNext(strs);
                                }
                                break;
                            }
                            case BluetoothLeService.NO_TRANSACTION: //交易记录读取完毕
                                // After the last record the connection is closed and all collected
                                // records are uploaded in one string.
                                progressDialog.hide();

                                rideState = RideState.NORMAL;
                                mBluetoothLeService.disconnect();
                                httpLogic = HttpLogic.LOCK_TRANS_RESULT;
                                mPresenter.lockTransResult(lockTransResults.toString());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Starts the trace service for the logged-in account, using its client id as entity name, the
     * same name every DistanceRequest uses; points are only gathered after startGather in
     * startBiking. Without an account nothing is created, and the login result calls this again.
     */
    private void initTrace() {
        if (MyApplication.getAccount() != null) {
            mTraceClient = new LBSTraceClient(this);
            String entityName = MyApplication.getAccount().getClientId() + "";
            mTrace = new Trace(serviceId, entityName, isNeedObjectStorage);
            //设置定位模式
            mTraceClient.setLocationMode(LocationMode.High_Accuracy);
            /* 设置采集和打包周期 */
            mTraceClient.setInterval(gatherInterval, packInterval);
            mTraceClient.setLocationMode(LocationMode.High_Accuracy);
            /* 启动轨迹服务 */
            mTraceClient.startTrace(mTrace, this);
        }
    }

    //加载电子围栏
    private void initPolygonOverLay(String pointers) {
        // Parses "lat,lon" pairs split by ";" into points, so "39.7,118.1;39.6,118.2" yields two
        // points. Pairs without exactly two parts are skipped, a non-numeric part makes
        // Double.valueOf throw, and each call adds one more polygon overlay.
        List<LatLng> pts = new ArrayList<LatLng>();
        String[] tempPoints = pointers.split(";");
        for (String s : tempPoints) {
            String[] tempLl = s.split(",");
            if (tempLl.length == 2) {
                pts.add(new LatLng(Double.valueOf(tempLl[0]), Double.valueOf(tempLl[1])));
            }
        }
        // Colors are ARGB with alpha 0xAA, so the outline and fill stay partly see-through over
        // the map.
        OverlayOptions polygonOption = new PolygonOptions()
                .points(pts)
                .stroke(new Stroke(6, 0xAAFF3030))
                .fillColor(0xAAFFFAFA);
        baiduMap.addOverlay(polygonOption);

    }


    /**
     * Requests both location permissions and storage together; RxPermissions emits one boolean
     * that is true only when every permission is granted.
     */
    private void getLocationPermissions() { //首先确认定位权限
        RxPermissions rxPermissions = new RxPermissions(MainActivity.this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                onLocationPermissionResult(granted);
            }
        });
    }


    /**
     * On denial the dialog can ask again, which repeats until the user grants or refuses for good.
     */
    final void onLocationPermissionResult(Boolean granted) {
        if (granted) {
            //同意权限后初始化定位
            initLocation();
        } else {
            new CustomDialog(this).setMessage("拒绝定位权限,旗起单车将不能为您进行定位服务,无法获取到订单哦")
                    .setPositiveButton("重新获取", new CustomDialog.OnPositiveButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(CustomDialog dialog) {
                            getLocationPermissions();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("依然拒绝", new CustomDialog.OnNegativeButtonClickListener() {
                @Override
                public void onNegativeButtonClick(CustomDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private void initLocation() { //初始化定位客户端
        mLocClient = new LocationClient(MyApplication.getInstance());
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // One fix every 1000 ms, each delivered to onReceiveLocation.
        option.setScanSpan(1000);
        // Addresses are needed because onReceiveLocation shows getAddrStr().
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置最高精度
        mLocClient.setLocOption(option);
        mLocClient.start();
        Logger.d("启动定位");
    }

    private void initMap() {
        /*
         * 获取传感器管理服务
         */
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        baiduMap = mapView.getMap();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap.getUiSettings().setCompassEnabled(false);//隐藏地图的指南针
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置为标准地图模式
        baiduMap.setMyLocationEnabled(true);//显示定位图标
        // FOLLOWING keeps the map on each new fix until a touch switches to NORMAL in onTouch.
        baiduMap
                .setMyLocationConfigeration(
                        new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.FOLLOWING, true, null
                        )
                );
        baiduMap.setOnMapTouchListener(this);

        baiduMap.setOnMapStatusChangeListener(this);
        baiduMap.setOnMarkerClickListener(this);

        // Route results come back to onGetWalkingRouteResult on this instance.
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    private void initViews() {
        // Type "1" loads the grid of feature buttons and type "2" the top banner image;
        // loadMenuSuccess handles each.
        mPresenter.loadMenu("1");
        mPresenter.loadMenu("2");
        mainMarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainMarkLayout.setVisibility(View.GONE);
                mainMarkLayout.setAnimation(AnimationUtil.moveToViewRight());
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setAnimation(AnimationUtil.moveToViewRightLocation());
            }
        });
        mainButtonGrid.setAdapter(selectAdapter);
        mainButtonGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid actions need both a loaded menu and an account; otherwise the login screen
                // opens with request code 666.
                if (MyApplication.gridItem != null && MyApplication.getAccount() != null) {
                    MainGridItem item = MyApplication.gridItem.get(position);
                    // Item id 1 hides the mask and brings back the action button; ids 2 to 6 open
                    // other screens, and id 2 passes the current position.
                    if (item.getId() == 1) {
                        mainMarkLayout.setVisibility(View.GONE);
                        mainMarkLayout.setAnimation(AnimationUtil.moveToViewRight());
                        actionButton.setVisibility(View.VISIBLE);
                        actionButton.setAnimation(AnimationUtil.moveToViewRightLocation());
                    } else if (item.getId() == 2) {
                        Intent disIntent = new Intent(MainActivity.this, DispatchingListActivity.class);
                        disIntent.putExtra("latitude", mCurrentLat);
                        disIntent.putExtra("longitude", mCurrentLon);
                        startActivity(disIntent);
                    } else if (item.getId() == 3) {
                        startActivity(new Intent(mContext, DiseaseHelpActivity.class));
                    } else if (item.getId() == 4) {
                        startActivity(new Intent(mContext, LotteryMainActivity.class));
                    } else if (item.getId() == 5) {
                        startActivity(new Intent(mContext, ClaimBikeActivity.class));
                    } else if (item.getId() == 6) {
                        startActivity(new Intent(mContext, ComeJoinActivity.class));
                    }
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 666);
                }
            }
        });
        // The error dialog cannot be dismissed, so a failed upload ends only through its retry
        // button.
        errorDialog = new CustomOneButtonDialog(mContext).setCancelabl(false);
        closeLockDialog = new CustomOneButtonDialog(mContext).setTitle("结束订单").setMessage("请保持蓝牙连接,落锁结束订单");
        fragmentManager = getSupportFragmentManager();
        drawerFragment = (DrawerFragment) fragmentManager.findFragmentById(R.id.fragment);
        drawerFragment.setDrawerLayout(drawerLayout);
        toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // Without an account the drawer is locked closed and its toggle icon hidden; the login
        // result unlocks it.
        if (MyApplication.getAccount() == null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            toggle.setDrawerIndicatorEnabled(false);
        } else {
            toggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerFragment.setHeadText(MyApplication.getAccount().getName());
        }
        changeRidingUI();
    }

    /**
     * Redraws the bottom panel from rideState: NORMAL shows walking distance and time labels and
     * stops the timer, KEEPING shows the countdown, and any other state, including WANT_RIDE,
     * shows ride distance and time.
     */
    private void changeRidingUI() {

        if (rideState == RideState.NORMAL) { //普通状态

            textUseCar.setText("立即用车");
            Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.scan_img);
            // setCompoundDrawables needs explicit bounds, unlike the WithIntrinsicBounds variant.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置图片的显示比例大小
            textUseCar.setCompoundDrawables(drawable, null, null, null);
            textUseCar.setCompoundDrawablePadding(32);
            textUseCar.setGravity(Gravity.CENTER_VERTICAL);
            topLeftText.setText("离我距离");
            topRightText.setText("步行时间");
            // Stopping here means every return to NORMAL halts the shared timer subscription.
            if (timeSubscription != null) {
                timeSubscription.unsubscribe();
            }
            hideLayout.setVisibility(View.GONE);
        } else if (rideState == RideState.KEEPING) {//保留状态
            textUseCar.setText("继续用车");
            textUseCar.setCompoundDrawables(null, null, null, null);
            topLeftText.setText("保留倒计时");
            topRightText.setText("骑行时间");
            hideLayout.setVisibility(View.VISIBLE);
        } else {
            textUseCar.setText("结束用车");
            textUseCar.setCompoundDrawables(null, null, null, null);
            topLeftText.setText("骑行里程");
            topRightText.setText("骑行时间");
            hideLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Moves the task to the background instead of finishing, so the activity and its ride
            // state survive a back press.
            super.moveTaskToBack(false);
        }
    }

    /**
     * Any touch switches the location layer to NORMAL so later fixes no longer pull the map back
     * while the user pans; nav_image restores FOLLOWING.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        baiduMap.setMyLocationConfigeration(
                new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, null
                )
        );
    }


    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix, or a map view already nulled by onDestroy, only shows a toast.
        if (location == null || mapView == null) {
            Toast.makeText(mContext, "定位失败,请检查定位设置", Toast.LENGTH_SHORT).show();
            return;
        }
        // Also published on RxBus for other subscribers.
        RxBus.getInstance().post(location);
        // UI updates are moved onto the main thread.
        Observable.just(location).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BDLocation>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BDLocation location) {
                        textLocationAddress.setText(location.getAddrStr());
                        textLocationAddress.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(MainActivity.this, R.drawable.ic_location_on_pink_18dp), null, null, null);
                        mCurrentLat = location.getLatitude();
                        mCurrentLon = location.getLongitude();
                        mCurrentAccuracy = location.getRadius();
                        locData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                        // 此处设置开发者获取到的方向信息，顺时针0-360
                                .direction(mCurrentDirection).latitude(location.getLatitude())
                                .longitude(location.getLongitude()).build();
                        baiduMap.setMyLocationData(locData); //设置定位数据
                        // The first fix centers at zoom 18 and makes that point both the last
                        // search point and the map center, so later pans are measured from it.
                        if (isFirstLoc) {
                            isFirstLoc = false;
                            LatLng ll = new LatLng(location.getLatitude(),
                                    location.getLongitude());
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(ll).zoom(18.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                            lastSearchLatlng = new LatLng(ll.latitude, ll.longitude);//占中心点为上个搜索的点
                            currentMapLatlng = new LatLng(ll.latitude, ll.longitude);
                            httpLogic = HttpLogic.GET_NEAR_BIKE;
                            mPresenter.getNearlyBike(ll.latitude, ll.longitude);

                            Logger.e(location.getCity());
                            // Loads the fence for the fix's city; getGeoFenceSuccess draws it.
                            mPresenter.getGeoFence(location.getCity());
                        }

                    }
                });


    }

    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }

    @Override
    public void onResume() {
        // From API 23 the user is sent to the battery-optimization exemption screen on every
        // resume until the app is exempt; a missing settings screen is caught.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = getApplication().getPackageName();
            boolean isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName);
            if (!isIgnoring) {
                Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                try {
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        mapView.onResume();
        // Orientation sensor at UI rate; onPause unregisters it.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(SensorManager.SENSOR_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    /**
     * 注册电源广播接收器
     */
    private void registerReceiver() {
        // The application-wide flag keeps repeated gather starts from registering the receiver
        // twice.
        if (!MyApplication.isRegisterReceiver) {
            if (null == wakeLock) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "track upload");
            }
            if (null == trackReceiver) {
                trackReceiver = new TrackReceiver(wakeLock);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction("com.baidu.trace.action.GPS_STATUS");
            // Registered on the application context, not this activity; unregisterPowerReceiver
            // removes it when gathering stops.
            getApplication().registerReceiver(trackReceiver, filter);
            MyApplication.isRegisterReceiver = true;
        }
    }

    /**
     * 注销电源广播接收器
     */
    private void unregisterPowerReceiver() {
        if (MyApplication.isRegisterReceiver) {
            if (null != trackReceiver) {
                getApplication().unregisterReceiver(trackReceiver);
            }
            MyApplication.isRegisterReceiver = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy() {
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
        closeLockDialog.dismiss();
        UMShareAPI.get(this).release();
        // Disables the location layer before destroying the map view, then nulls mapView so late
        // location callbacks return early.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        // The player is stopped and released, also when it has finished playing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        if (mLocClient != null) {
            mLocClient.stop();
        }
        // Removes any pending scan timeout so it cannot run on a destroyed activity.
        scanTimeout.removeCallbacksAndMessages(null);
        // Unbinds the service bound in initBluetoothLe.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    /**
     * Only a change of more than one degree from the previous reading rebuilds the location data:
     * 90.0 to 91.5 updates the icon, 90.0 to 90.6 does not. lastX is overwritten on every event,
     * so each reading is compared with the one just before it.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            // Reuses the last fix's position and accuracy so only the heading changes.
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccuracy).direction(mCurrentDirection)
                    .latitude(mCurrentLat).longitude(mCurrentLon).build();
            baiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    // 回调监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.e("分享成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("分享失败了");
            throwable.printStackTrace();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("取消了分享");
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Only the share item is handled here; it opens a share panel limited to the three WEIXIN
        // targets, with umShareListener logging the outcome. Other items go to the superclass.
        if (item.getItemId() == R.id.action_share) {
            String shareUrl = "https://www.baidu.com";
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle("骑车送积分夺宝中大奖");
            web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
            web.setDescription("哇咔咔,花了一块钱骑车,中了一台 iphone8 ");
            new ShareAction(this).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).setCallback(umShareListener).open();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @OnClick({R.id.nav_image, R.id.index_button, R.id.layout_use_car, R.id.set_image, R.id.progress_view, R.id.main_bicycle_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_image:
                // Restores following mode, so the next fix recenters the map.
                baiduMap.setMyLocationConfigeration(
                        new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.FOLLOWING, true, null
                        )
                );
                break;
            case R.id.index_button:
                // Shows the mask with the feature grid and hides the action button; tapping the
                // mask or grid item 1 reverses it.
                mainMarkLayout.setVisibility(View.VISIBLE);
                mainMarkLayout.setAnimation(AnimationUtil.moveToViewRightLocation());
                actionButton.setVisibility(View.GONE);
                actionButton.setAnimation(AnimationUtil.moveToViewRight());
                break;
            case R.id.layout_use_car:
                // Use-car button: log in first, then make sure Bluetooth is on; a
                // REQUEST_ENABLE_BT result picks up this same branch in onActivityResult.
                if (MyApplication.getAccount() == null) {
                    new CustomDialog(mContext).setMessage("您还没有登录哦,登录后方可进行下一步操作")
                            .setPositiveButton("去登录", new CustomDialog.OnPositiveButtonClickListener() {
                                @Override
                                public void onPositiveButtonClick(CustomDialog dialog) {
                                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 666);
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    if (!mBluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    } else {
                        // NORMAL or WANT_RIDE start with the deposit and identity check; RIDING
                        // shows the close-lock prompt when connected or reconnects first; KEEPING
                        // re-reads the order to offer unlock or settlement.
                        if (rideState == RideState.NORMAL || rideState == RideState.WANT_RIDE) {
                            httpLogic = HttpLogic.AUTH_USER_VIP;
                            mPresenter.authUserVip(MyApplication.getAccount().getClientId());//先判断用户是否实名认证
                        } else if (rideState == RideState.RIDING) { //骑行时
                            if (mBluetoothLeService.mConnectionState == BluetoothLeService.STATE_CONNECTED) { //蓝牙已连接
                                closeLockDialog.show();
                            } else {
                                connectBluetoothLe();
                            }
                        } else if (rideState == RideState.KEEPING) {
                            httpLogic = HttpLogic.IS_HAVE_ORDER;
                            mPresenter.getIsHaveOrder(MyApplication.getAccount().getClientId());//如果用户处于保持状态,则查询订单状态
                        }
                    }
                }


                break;
            case R.id.set_image:
                startActivity(new Intent(this, FaultRepairsActivity.class));
                break;
            case R.id.progress_view:
                // Refresh searches around the current map center, not the user's position, and
                // removes the route overlay; showProgress is skipped for GET_NEAR_BIKE, so the
                // circular view shows the progress instead.
                if (rideState == RideState.NORMAL || rideState == RideState.WANT_RIDE) {
                    hideLayout.setVisibility(View.GONE);
                }
                if (walkingRouteOverlay != null) {
                    walkingRouteOverlay.removeFromMap();
                }
                hideLayout.setVisibility(View.GONE);
                httpLogic = HttpLogic.GET_NEAR_BIKE;
                mPresenter.getNearlyBike(currentMapLatlng.latitude, currentMapLatlng.longitude);
                progressView.startProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Starts point gathering, sets up the distance request and restarts the one-second timer from
     * zero; callers set rideState, startBikingTime and startedTime first. New unlocks, resumed
     * rides and resumed reservations all pass through here.
     */
    void startBiking() {
        //开始骑行
        Logger.e("开始鹰眼服务");
        mTraceClient.startGather(this);
        int tag = 2;//请求标识
        distanceRequest = new DistanceRequest(tag, serviceId, MyApplication.getAccount().getClientId() + "");

        textDistance.setText("0.0米");
        // Distance is computed on a cleaned track: denoised, matched to roads and treated as
        // riding.
        distanceRequest.setProcessed(true); //道路纠偏
        ProcessOption processOption = new ProcessOption();
        processOption.setNeedDenoise(true); //去噪
        processOption.setNeedMapMatch(true);//绑道路
        processOption.setTransportMode(TransportMode.riding); //骑行
        distanceRequest.setProcessOption(processOption);
        distanceRequest.setSupplementMode(SupplementMode.riding);
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
        timeSubscription = timeObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeObserver);
        if (walkingRouteOverlay != null) {
            walkingRouteOverlay.removeFromMap();
        }
        // The selected marker goes back from green to red, since its walking route is removed
        // above.
        if (currentMarker != null) {
            Bundle bundle = currentMarker.getExtraInfo();
            int state = bundle.getInt("state", 0);
            if (state == 0) {
                currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_bike_red));
            }
        }
        changeRidingUI();
    }

    /**
     * Returns to NORMAL and clears the retry count and both times so the next ride starts fresh;
     * it also disconnects the lock, stops gathering, whose callback unregisters the power
     * receiver, and stops the timer.
     */
    private void stopBiking() {
        rideState = RideState.NORMAL;
        Logger.e("停止鹰眼服务");
        retryConnectedCount = 0;
        startBikingTime = 0;
        startedTime = 0;
        mBluetoothLeService.disconnect();
        changeRidingUI();
        mTraceClient.stopGather(this);
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
    }

    /**
     * Builds the shared timer without subscribing; startBiking subscribes, so this must run before
     * any ride starts.
     */
    private void initBikingTimer() { //初始化骑行时间进度
        timeObservable = Observable.interval(0, 1, TimeUnit.SECONDS);
        timeObserver = new Observer<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Long seconds) {
                // Ticks start at 0, so the first distance query is immediate and then one follows
                // every 15 s, in step with the pack interval.
                if (seconds % 15 == 0 && rideState == RideState.RIDING) { //请求距离间隔为网络请求间隔时间
                    queryDistance();
                }
                // Shown time is tick plus startedTime: a ride resumed 300 s after its start shows
                // 305 s on tick 5.
                textTime.setText(DataFormatUtil.timeFormat1(seconds + startedTime));
                if (rideState == RideState.KEEPING) {
                    if (keepSurplusTime > 0) {
                        // Post-decrement shows the current value, then lowers it: 120 is shown and
                        // 119 is left.
                        textDistance.setText(DataFormatUtil.timeFormat(keepSurplusTime--));
                    } else {
                        // At zero the reservation has run out: back to NORMAL, which stops this
                        // timer, and the user is sent to pay.
                        rideState = RideState.NORMAL;
                        changeRidingUI();
                        new CustomDialog(mContext).setMessage("您保留的订单已过期,请结算该订单后方可继续使用单车")
                                .setPositiveButton("去付款", new CustomDialog.OnPositiveButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(CustomDialog dialog) {
                                        httpLogic = HttpLogic.GET_ORDER_DETAIL;
                                        mPresenter.getOrderDetails(MyApplication.getAccount().getClientId());
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                }
            }
        };
    }

    /**
     * Queries distance from ride start to now, both in epoch seconds; the reply lands in
     * mTrackListener.
     */
    private void queryDistance() {
        distanceRequest.setStartTime(startBikingTime);
        distanceRequest.setEndTime(System.currentTimeMillis() / 1000);
        mTraceClient.queryDistance(distanceRequest, mTrackListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.e("onActivityResult" + requestCode);
        // 666 is the login result: enable the drawer, start tracing for the new account and look
        // for an open order.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            toggle.setDrawerIndicatorEnabled(true);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerFragment.setHeadText(MyApplication.getAccount().getName());
            initTrace();
            rideState = RideState.NORMAL;
            httpLogic = HttpLogic.IS_HAVE_ORDER;
            mPresenter.getIsHaveOrder(MyApplication.getAccount().getClientId());
        }
        // 777 with RESULT_OK locks the drawer and resets to NORMAL, as for a signed-out user.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            toggle.setDrawerIndicatorEnabled(false);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            rideState = RideState.NORMAL;
            changeRidingUI();
        }
        if (requestCode == REQUEST_PAY_ORDER && resultCode == RESULT_OK) { //支付订单返回,提示是否认领单车
            rideState = RideState.NORMAL;
            new CustomDialog(this).setMessage("付款成功,是否认领单车")
                    .setNegativeButton("去认领",
                            new CustomDialog.OnNegativeButtonClickListener() {
                                @Override
                                public void onNegativeButtonClick(CustomDialog dialog) {
                                    dialog.dismiss();
                                    startActivity(new Intent(mContext, ClaimBikeActivity.class));
                                }
                            })
                    .setPositiveButton("取消", new CustomDialog.OnPositiveButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(CustomDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setCancelabl(true).show();
            changeRidingUI();
        }
        // IntentIntegrator returns a result only for its own request code; non-null contents are
        // the scanned bike code, which fetches that bike's lock.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() != null) {
                String bikeCode = intentResult.getContents();
                httpLogic = HttpLogic.GET_BIKE_LOCK;
                mPresenter.getBikeLock(bikeCode, MyApplication.getAccount().getClientId());
            }
        }
        // Bluetooth left off: close the progress dialog left open by the pending step.
        if (requestCode == REQUEST_ENABLE_BT && resultCode != RESULT_OK) {
            progressDialog.hide();
        }
        // Bluetooth turned on: continue where the press left off. If the lock was already fetched,
        // connect directly; otherwise restart from the deposit and identity check.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            if (rideState == RideState.NORMAL || rideState == RideState.WANT_RIDE) {
                if (httpLogic == HttpLogic.GET_BIKE_LOCK) {
                    connectBluetoothLe();
                } else {
                    httpLogic = HttpLogic.AUTH_USER_VIP;
                    mPresenter.authUserVip(MyApplication.getAccount().getClientId());
                }
            } else if (rideState == RideState.RIDING) {
                if (mBluetoothLeService.mConnectionState == BluetoothLeService.STATE_CONNECTED) { //蓝牙已连接
                    closeLockDialog.show();
                } else {
                    connectBluetoothLe();
                }
            } else if (rideState == RideState.KEEPING) {
                httpLogic = HttpLogic.IS_HAVE_ORDER;
                mPresenter.getIsHaveOrder(MyApplication.getAccount().getClientId());
            } else {
                connectBluetoothLe();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Routes the deposit and identity answer: 1 or 2 open the deposit screen with that value as
     * "state", 3 opens identity verification, and any other value sets WANT_RIDE and asks for open
     * orders, whose empty reply starts the scanner.
     */
    @Override
    public void judgeVipSuccess(final Integer data) {
        if (data != 1 && data != 2) {
            if (data == 3) { //未实名认证
                new CustomDialog(mContext).setMessage("您还没有实名认证")
                        .setPositiveButton("确定", new CustomDialog.OnPositiveButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(CustomDialog dialog) {
                                dialog.dismiss();
                                startActivity(new Intent(MainActivity.this, AuthenticationActivity.class));
                            }
                        }).show();
            } else { //已实名认证,获取订单
                httpLogic = HttpLogic.IS_HAVE_ORDER;
                rideState = RideState.WANT_RIDE;//用于判断是否启动扫码页面
                mPresenter.getIsHaveOrder(MyApplication.getAccount().getClientId());
            }

        } else { //未充值
            new CustomDialog(mContext).setMessage("您还没有充值押金")
                    .setPositiveButton("去充值", new CustomDialog.OnPositiveButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(CustomDialog dialog) {
                            dialog.dismiss();
                            startActivity(new Intent(MainActivity.this, PayPledgeActivity.class).putExtra("state", data));
                        }
                    }).show();
        }
    }

    /**
     * Opens the QR scanner with ScanCodeActivity as capture screen; the code comes back through
     * onActivityResult.
     */
    private void startScanActivity() {
        //激活扫描功能
        IntentIntegrator intentIntegrator = new IntentIntegrator(MainActivity.this);
        // 设置要扫描的条码类型，ONE_D_CODE_TYPES：一维码，QR_CODE_TYPES-二维码
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        intentIntegrator.setPrompt("将二维码/条码放入框内，即可自动扫描");//扫描界面提示
        intentIntegrator.setOrientationLocked(false);//设置条扫码时屏幕不变横，不变竖的
        intentIntegrator.setCaptureActivity(ScanCodeActivity.class);
        intentIntegrator.initiateScan();
    }

    /**
     * Replaces all bike markers with the new list. On the first non-empty list it selects the
     * first marker whose state is not 1 and returns at once, skipping the progress hide and
     * search-point update below; later lists only redraw.
     */
    @Override
    public void getBikeListSuccess(List<Bike> data) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Bike bike : data) {
            markers.add(
                    initMarker(bike.getLatitude(), bike.getLongitude(), bike.getState(), bike.getBicycleCode())
            );
        }
        if (isShowNearMarker && !markers.isEmpty()) { //首次自动点击游标
            for (Marker marker : markers) {
                if (marker.getExtraInfo().getInt("state") != 1) {
                    onMarkerClick(marker);
                    isShowNearMarker = false;
                    return;
                }
            }
        }

        progressView.hide();
        // Recording the search point resets the distance check in onMapStatusChangeFinish.
        lastSearchLatlng = new LatLng(currentMapLatlng.latitude, currentMapLatlng.longitude);//获取附近车辆成功后,
    }

    /**
     * Stores the lock for the scanned code and connects, asking to turn Bluetooth on first;
     * hideProgress is skipped for GET_BIKE_LOCK so the progress dialog stays up through the
     * connection.
     */
    @Override
    public void getBikeLockSuccess(BikeLock data, String bicycleCode) {
        bikeLock = data; //先存起来
        bikeLock.setBicycleCode(bicycleCode);
        builder = new StringBuilder();
        if (!mBluetoothAdapter.isEnabled()) { //判断蓝牙是否开启
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            connectBluetoothLe();
        }

    }

    /**
     * This scans for the lock in bikeLock and connects to its MAC on the first hit. bikeLock must
     * already hold the MAC, from the lock lookup or from a resumed ride. The progress dialog
     * opened here is closed by later Bluetooth events or by a scan failure.
     */
    private void connectBluetoothLe() {
        progressDialog.show();
        if (Build.VERSION.SDK_INT >= 21) {
            List<ScanFilter> bleScanFilters = new ArrayList<>();
            Logger.e("21以上的");
            // Android reports a result matching any filter in the list, so a device found by
            // either the MAC or the lock service UUID triggers the connect; the connect itself
            // always uses the stored MAC.
            bleScanFilters.add(new ScanFilter.Builder().setDeviceAddress(bikeLock.getBlockMAC()).build());
            bleScanFilters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BluetoothLeService.STRING_SERVICE_UUID)).build());
            final BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
            ScanSettings settings = new ScanSettings.Builder().build();
            final ScanCallback scanCallback = new ScanCallback() {
                @Override
                @TargetApi(21)
                public void onScanResult(int callbackType, ScanResult result) {
                    super.onScanResult(callbackType, result);
                    // The first hit connects, stops the scan and cancels the timeout.
                    mBluetoothLeService.connect(bikeLock.getBlockMAC());
                    scanner.stopScan(this);
                    scanTimeout.removeCallbacksAndMessages(null);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    super.onScanFailed(errorCode);
                    progressDialog.hide();
                    new CustomOneButtonDialog(mContext).setMessage("未扫描到蓝牙设备,请靠近蓝牙后重试")
                            .setButton("重试", new CustomOneButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onButtonClick(CustomOneButtonDialog dialog) {
                                    dialog.dismiss();
                                    connectBluetoothLe();
                                }
                            }).show();
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    super.onBatchScanResults(results);
                    Logger.e("results" + results.size());
                }
            };
            // With no lock in range, the scan stops after 10 s and ends as a failed scan does.
            scanTimeout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scanner.stopScan(scanCallback);
                    scanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
                }
            }, 10000);
            scanner.startScan(bleScanFilters, settings, scanCallback);
        } else {
            Logger.e("21以下的");
            // Before API 21 the scan filters by service UUID only and has no timeout; the first
            // hit connects to the stored MAC.
            UUID[] uuid = new UUID[]{BluetoothLeService.SERVICE_UUID};
            mBluetoothAdapter.startLeScan(uuid, new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    mBluetoothLeService.connect(bikeLock.getBlockMAC());
                    mBluetoothAdapter.stopLeScan(this);
                }
            });
        }

    }

    @Override
    public void updateBlueErrorCodeSuccess() {
        Logger.e("上传开锁信息成功");
    }

    /**
     * Restores the ride from the order reply: isExistence 1 means an order exists and state picks
     * the mode, 1 awaiting payment, 2 riding, 3 reserved. With no order, a WANT_RIDE press goes on
     * to the scanner.
     */
    @Override
    public void getIsHaveOrderSuccess(HaveOrderVO data) {
        haveOrderVO = data;
        int useState = data.getIsExistence(); //1表示存在订单
        if (useState == 1) { //需要判断订单状态
            int state = data.getState(); //1待付款, 2正在骑行, 3保留
            if (state == 1) { //待付款
                rideState = RideState.NORMAL;
                new CustomDialog(mContext).setMessage("您有一条订单尚未付款")
                        .setPositiveButton("去付款", new CustomDialog.OnPositiveButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(CustomDialog dialog) {
                                httpLogic = HttpLogic.GET_ORDER_DETAIL;
                                mPresenter.getOrderDetails(MyApplication.getAccount().getClientId());
                                dialog.dismiss();
                            }
                        }).show();
            } else if (state == 2) { //骑行中
                // Resumed ride: rebuild the lock from the order's bike code and MAC, reconnect and
                // derive the times; a start 330 s ago gives startBikingTime in epoch seconds and
                // startedTime 330.
                rideState = RideState.RIDING;
                if (bikeLock == null) {
                    bikeLock = new BikeLock();
                }
                bikeLock.setBicycleCode(data.getBikeCode());
                bikeLock.setBlockMAC(data.getMac());
                connectBluetoothLe();
                long startTime = DateUtils.getTimeLong(data.getStartTime());
                startBikingTime = startTime / 1000;
                startedTime = (System.currentTimeMillis() - startTime) / 1000;
                startBiking();
            } else if (state == 3) { //保留
                // Second look at a reservation: offer unlock, which fetches the lock in WANT_RIDE,
                // or settlement through endKeep. The keep end time is shown without its last two
                // characters.
                if (rideState == RideState.KEEPING) { //已处于保留状态时提示开锁或结算订单
                    new CustomDialog(mContext).setTitle("单车保留中")
                            .setMessage("您有一辆单车正在保留中...\n" + "车辆编号为:" + haveOrderVO.getBikeCode() + "\n保留时间到" + haveOrderVO.getStealTime().substring(0, haveOrderVO.getStealTime().length() - 2))
                            .setPositiveButton(" 开　锁 ", new CustomDialog.OnPositiveButtonClickListener() {
                                @Override
                                public void onPositiveButtonClick(CustomDialog dialog) {
                                    dialog.dismiss();
                                    rideState = RideState.WANT_RIDE;
                                    httpLogic = HttpLogic.GET_BIKE_LOCK;
                                    mPresenter.getBikeLock(haveOrderVO.getBikeCode(), MyApplication.getAccount().getClientId()); //获取车辆锁信息
                                }
                            }).setNegativeButton("结算订单", new CustomDialog.OnNegativeButtonClickListener() {
                        @Override
                        public void onNegativeButtonClick(CustomDialog dialog) {
                            dialog.dismiss();
                            httpLogic = HttpLogic.END_KEEP;
                            mPresenter.endKeep(MyApplication.getAccount().getClientId());
                        }
                    }).setCancelabl(true).show();
                } else {
                    // First look at a reservation: enter KEEPING and compute the seconds left, so
                    // an end 20 minutes ahead gives keepSurplusTime 1200. No MAC is set here;
                    // unlocking fetches the full lock.
                    rideState = RideState.KEEPING;
                    long startTime = DateUtils.getTimeLong(data.getStartTime());
                    startBikingTime = startTime / 1000;
                    startedTime = (System.currentTimeMillis() - startTime) / 1000;
                    long keepEndTime = DateUtils.getTimeLong(data.getStealTime()); //保留结束时间
                    keepSurplusTime = (keepEndTime - System.currentTimeMillis()) / 1000;
                    if (bikeLock == null) {
                        bikeLock = new BikeLock();
                    }
                    bikeLock.setBicycleCode(data.getBikeCode());
                    startBiking();
                }
            }
            // Runs for all three order states so the panel matches the new rideState.
            changeRidingUI();
        } else { //不存在订单
            if (rideState == RideState.WANT_RIDE) { //准备用车时启动扫码
                if (!mBluetoothAdapter.isEnabled()) { //判断蓝牙是否开启
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } else {
                    startScanActivity();
                }
            }
        }
    }

    /**
     * Handles the reply to the close upload: "out" plays the geofence voice first, releasing any
     * earlier player. It then shows the keep-or-end dialog, only once thanks to the isAdded check.
     */
    @Override
    public void closeLockSuccess(String data) {
        Logger.e("关锁成功回调");
        if (data.equals("out")) {
            Logger.e("在外面- - - - -");
            if (mMediaPlayer != null) mMediaPlayer.release();
            mMediaPlayer = MediaPlayer.create(mContext, R.raw.geo_fence_voice);
            mMediaPlayer.start();
        }
        if (chooseTimeDialogFragment == null)
            chooseTimeDialogFragment = ChooseTimeDialogFragment.newInstance();
        if (!chooseTimeDialogFragment.isAdded()) {
            chooseTimeDialogFragment.setDialogButtonClickListener(new ChooseTimeDialogFragment.OnButtonClickListener() {
                @Override
                public void onPositiveButtonClick(int minute) {
                    // Minutes to seconds for the countdown, so 15 gives 900; KEEPING is set only
                    // when keepBikeSuccess arrives.
                    keepSurplusTime = minute * 60;
                    httpLogic = HttpLogic.KEEP_BIKE;
                    mPresenter.keepBike(minute, MyApplication.getAccount().getClientId()); //保留车辆
                    chooseTimeDialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onNegativeButtonClick() { //直接结束订单继续获取订单详细数据以便取得订单id
                    // Ending fetches the order details for payment and tears down the ride.
                    httpLogic = HttpLogic.GET_ORDER_DETAIL;
                    mPresenter.getOrderDetails(MyApplication.getAccount().getClientId());
                    stopBiking();
                    chooseTimeDialogFragment.dismissAllowingStateLoss();
                }
            });
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(chooseTimeDialogFragment, "ChooseTimeDialogFragment");
            // commitAllowingStateLoss lets the dialog show even if this reply arrives after state
            // was saved.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void keepBikeSuccess() {
        rideState = RideState.KEEPING;
        changeRidingUI();
    }

    /**
     * Opens the order screen for payment; its RESULT_OK comes back as REQUEST_PAY_ORDER.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDetail data) {
        Intent intent = new Intent(mContext, OrderDetailActivithy.class);
        intent.putExtra("order", data);
        mContext.startActivityForResult(intent, REQUEST_PAY_ORDER);
    }

    /**
     * Reservation ended: back to NORMAL and fetch the order to pay.
     */
    @Override
    public void endKeepSuccess() {
        rideState = RideState.NORMAL;
        changeRidingUI();
        httpLogic = HttpLogic.GET_ORDER_DETAIL;
        mPresenter.getOrderDetails(MyApplication.getAccount().getClientId()); //获取订单详情以便支付
    }

    /**
     * Stores the fence string and draws it as a polygon.
     */
    @Override
    public void getGeoFenceSuccess(String data) {
        pointers = data;
        initPolygonOverLay(pointers);
    }

    @Override
    public void lockTransResult() {


    }

    /**
     * Type "1" items are stored on MyApplication for the grid click handler and the drawer menu;
     * type "2" shows the first item's image and needs a non-empty list.
     */
    @Override
    public void loadMenuSuccess(String type, List<MainGridItem> datas) {
        if ("1".equals(type)) {
            MyApplication.gridItem = datas;
            selectAdapter.setData(datas);
            drawerFragment.initMenu();
        } else if ("2".equals(type)) {
            Glide.with(MyApplication.getInstance()).load(datas.get(0).getS1()).dontAnimate().into(mainTopImage);
        }
    }

    /**
     * 1 hides the use-car panel and repair button and tells the drawer; any other value shows
     * them.
     */
    @Override
    public void getBikeHiddenSuccess(Integer data) {
        if (data == 1) {
            drawerFragment.setBikeHide(true);
            layoutUseCar.setVisibility(View.GONE);
            setImage.setVisibility(View.GONE);
        } else {
            drawerFragment.setBikeHide(false);
            layoutUseCar.setVisibility(View.VISIBLE);
            setImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * After each pan or zoom, bounces the center pin and measures from the last search point: over
     * 500 m up to 1000 m only shows the refresh button, beyond 1000 m it searches at once. For
     * example 700 m shows the button and 1200 m reloads nearby bikes.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -38.0F);
        // 产生偏移的动画 基于自身 上偏移38
        translateAnimation.setDuration(500);//动画完成时间
        centerPoint.startAnimation(translateAnimation);
        currentMapLatlng = mapStatus.target;
        double distance = DistanceUtil.getDistance(lastSearchLatlng, mapStatus.target);
        if (distance > DISTANCE_STANDARD && distance <= DISTANCE_LONG) {
            progressView.show();
        } else if (distance > DISTANCE_LONG) {
            progressView.show();
            httpLogic = HttpLogic.GET_NEAR_BIKE;
            mPresenter.getNearlyBike(currentMapLatlng.latitude, currentMapLatlng.longitude);
            hideLayout.setVisibility(View.GONE);
            progressView.startProgress();
        }
    }

    /**
     * Adds one bike marker: state 0 gets the red icon, any other state the second icon. The bundle
     * keeps state and bike code for later clicks, and the title is the bike code, which
     * onMarkerClick requires to be non-empty.
     */
    private Marker initMarker(double lat, double lon, int state, String bicycleCode) {
        LatLng point = new LatLng(lat, lon);
        BitmapDescriptor bitmap;
        if (state == 0) {
            bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.img_bike_red);
        } else {
            bitmap = BitmapDescriptorFactory
                    .fromResource(R.mipmap.img_bike_li);
        }
        Bundle bundle = new Bundle();
        //传state用于判断是否继续车辆的状态
        bundle.putInt("state", state);
        //传bicycleCode用于查找车辆锁
        bundle.putString("bicycleCode", bicycleCode);
        OverlayOptions option = new MarkerOptions()
                .position(point).title(bicycleCode)
                .extraInfo(bundle)
                .anchor(0.5f, 0.5f)
                .icon(bitmap)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        return (Marker) baiduMap.addOverlay(option);
    }

    /**
     * Selection works only in NORMAL or WANT_RIDE, and clicking the selected marker again does
     * nothing. A state 0 bike gets a walking route from the user's position; other bikes open a
     * dialog to walk there or open StoreActivity with the code as dispatchingPhone and the marker
     * position. It returns false in every case.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (rideState == RideState.NORMAL || rideState == RideState.WANT_RIDE) { //普通状态或准备用车状态下可改变游标状态
            if (currentMarker == null || marker != currentMarker) { //尚未选定游标或不是之前选定的游标
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    // The previous selection goes back to red only when it is a state 0 bike.
                    if (currentMarker != null && currentMarker.getExtraInfo().getInt("state") == 0) {
                        if (currentMarker != null)
                            currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_bike_red));
                    }
                    if (walkingRouteOverlay != null) {
                        walkingRouteOverlay.removeFromMap();
                    }
                    Bundle bundle = marker.getExtraInfo();
                    int state = bundle.getInt("state");
                    final String bicycleCode = bundle.getString("bicycleCode");
                    if (state == 0) {//可用车
                        progressDialog.show();
                        mSearch.walkingSearch(
                                new WalkingRoutePlanOption().from(PlanNode.withLocation(
                                        new LatLng(mCurrentLat, mCurrentLon))).to(
                                        PlanNode.withLocation(marker.getPosition())));
                        // currentMarker is set before the route reply arrives, because that reply
                        // reads its position.
                        currentMarker = marker;
                    } else {
                        new CustomDialog(this).setMessage("Hello,我是小栗车!")
                                .setPositiveButton("到店购买", new CustomDialog.OnPositiveButtonClickListener() {
                                    @Override
                                    public void onPositiveButtonClick(CustomDialog dialog) {
                                        dialog.dismiss();
                                        progressDialog.show();
                                        mSearch.walkingSearch(
                                                new WalkingRoutePlanOption().from(PlanNode.withLocation(
                                                        new LatLng(mCurrentLat, mCurrentLon))).to(
                                                        PlanNode.withLocation(marker.getPosition())));
                                        currentMarker = marker;
                                    }
                                }).setNegativeButton("小栗配送", new CustomDialog.OnNegativeButtonClickListener() {
                            @Override
                            public void onNegativeButtonClick(CustomDialog dialog) {
                                dialog.dismiss();
                                startActivity(new Intent(mContext, StoreActivity.class)
                                        .putExtra("dispatchingPhone", bicycleCode)
                                        .putExtra("latitude", marker.getPosition().latitude)
                                        .putExtra("longitude", marker.getPosition().longitude));
                            }
                        }).setCancelabl(true).show();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Closes the progress shown by the click, then formats the first route on success: 1500 m is
     * shown in kilometres through distanceFormat, 820 m as "820米", and a duration above 86400 s,
     * one day, shows a too-far text.
     */
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        progressDialog.dismiss();
        if (walkingRouteResult == null
                || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            if (walkingRouteResult == null) {
                return;
            }
        }
        if (walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            new CustomOneButtonDialog(mContext).setMessage("检索地址有歧义，请重新设置。\n可通过getSuggestAddrInfo()接口获得建议查询信息").show();
        } else if (walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (walkingRouteResult.getRouteLines().size() >= 1) {
                int distance = walkingRouteResult.getRouteLines().get(0).getDistance();
                int duration = walkingRouteResult.getRouteLines().get(0).getDuration();
                if (distance >= 1000) {
                    double dis = distance / 1000.0;
                    textDistance.setText(DataFormatUtil.distanceFormat(dis) + "公里");
                } else {
                    textDistance.setText(distance + "米");
                }
                if (duration > 86400) {
                    textTime.setText("太远了哦");
                } else {
                    textTime.setText(DataFormatUtil.timeFormat1(duration));
                }
                // The overlay is drawn and zoomed to fit, and the selected state 0 marker turns
                // green.
                walkingRouteOverlay = new WalkingRouteOverlay(baiduMap, mContext, currentMarker.getPosition());
                walkingRouteOverlay.setData(walkingRouteResult.getRouteLines().get(0));
                walkingRouteOverlay.addToMap();
                walkingRouteOverlay.zoomToSpan();
                Bundle bundle = currentMarker.getExtraInfo();
                int state = bundle.getInt("state", 0);
                if (state == 0) {
                    currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.img_bike_green));
                }
                hideLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    @Override
    public void onBindServiceCallback(int errorNo, String message) {

    }

    @Override
    public void onStartTraceCallback(int errorNo, String message) {

    }

    @Override
    public void onStopTraceCallback(int errorNo, String message) {

        Logger.e(String.format("onStopTraceCallback, errorNo:%d, message:%s ", errorNo, message));
        Toast.makeText(mContext, String.format("onStopTraceCallback, errorNo:%d, message:%s ", errorNo, message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStartGatherCallback(int errorNo, String message) {
        //启动采集成功之后, 注册电源广播接收器;
        registerReceiver();
        Logger.e(String.format("onStartGatherCallback, errorNo:%d, message:%s ", errorNo, message));
        Toast.makeText(mContext, String.format("onStartGatherCallback, errorNo:%d, message:%s ", errorNo, message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStopGatherCallback(int errorNo, String message) {

        // Gathering stopped, so the power receiver is no longer needed.
        unregisterPowerReceiver();
        Logger.e(String.format("onStopGatherCallback, errorNo:%d, message:%s ", errorNo, message));
        Toast.makeText(mContext, String.format("onStopGatherCallback, errorNo:%d, message:%s ", errorNo, message),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPushCallback(byte messageNo, PushMessage message) {
        // Message numbers 3 and 4 are fence alarms, 3 for a cloud fence and 4 for a local one; any
        // other number only shows a toast.
        if (messageNo < 0x03 || messageNo > 0x04) {
            Toast.makeText(mContext, "onPushCallback====>" + message.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }

        Logger.e("onPushCallback");
        FenceAlarmPushInfo alarmPushInfo = message.getFenceAlarmPushInfo();
        if (null == alarmPushInfo) {
            Toast.makeText(mContext,
                    String.format("onPushCallback, messageType:%d, messageContent:%s ", messageNo, message),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuffer alarmInfo = new StringBuffer();
        // Location time is in seconds and is multiplied by 1000 for the millisecond formatter.
        alarmInfo.append("您于").append(DataFormatUtil.getHMS(alarmPushInfo.getCurrentPoint().getLocTime() * 1000L));
        alarmInfo.append(alarmPushInfo.getMonitoredAction() == MonitoredAction.enter ? "进入" : "离开")
                .append(messageNo == 0x03 ? "云端" : "本地").append("围栏：")
                .append(alarmPushInfo.getFenceName());
        // A notification is built only above API 16; the alarm text reads entry or exit, fence
        // kind and fence name.
        if (Build.VERSION.SDK_INT > 16) {
            Notification notification = new Notification.Builder(
                    MainActivity.this)
                    .setContentTitle("地理围栏报警")
                    .setContentText(alarmInfo.toString())
                    .setSmallIcon(R.mipmap.logo_head)
                    .setWhen(System.currentTimeMillis()).build();
            notificationManager.notify(notifyId++, notification);
        }

    }


    @Override
    public void showProgress() {
        // Nearby-bike searches use progressView instead of the shared progress.
        if (httpLogic != HttpLogic.GET_NEAR_BIKE) {
            super.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        // Lock fetches keep the progress up because a Bluetooth connection follows; Bluetooth
        // events or onError close it.
        if (httpLogic != HttpLogic.GET_BIKE_LOCK) {
            super.hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        // A failed nearby-bike search stops progressView.
        if (httpLogic == HttpLogic.GET_NEAR_BIKE) {
            progressView.hide();
        }
        // Upload failures for the open result, the close and the reservation end get the retry
        // dialog; other failures use the base handler, and a failed lock fetch also hides the
        // dialog that hideProgress kept open.
        if (httpLogic == HttpLogic.UPDATE_LOCK_RESULT_CODE || httpLogic == HttpLogic.CLOSE_LOCK || httpLogic == HttpLogic.END_KEEP) {
            String errorMessage;
            if (httpLogic == HttpLogic.UPDATE_LOCK_RESULT_CODE) {
                errorMessage = message + "\n上传开锁信息失败,可能导致订单无法正确进行,请检查原因后重试";
            } else if (httpLogic == HttpLogic.CLOSE_LOCK) {
                errorMessage = message + "\n上传关锁信息失败,可能导致订单无法正确结束,请检查原因后重试";
            } else {
                errorMessage = message + "\n结束订单失败,请检查原因后重试";
            }
            errorDialog.setMessage(errorMessage)
                    .setButton("重试", new CustomOneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(CustomOneButtonDialog dialog) {
                            // Retry repeats the open-result upload or the end of the reservation.
                            // For a close-lock failure it re-sends closeLock with the current
                            // distance and position.
                            if (httpLogic == HttpLogic.UPDATE_LOCK_RESULT_CODE) {
                                updateOpenLockResult();
                            } else if (httpLogic == HttpLogic.END_KEEP) {
                                mPresenter.endKeep(MyApplication.getAccount().getClientId());
                            } else {
                                mPresenter.closeLock(distance, mCurrentLat, mCurrentLon, bikeLock.getBicycleCode(), MyApplication.getAccount().getClientId());
                            }
                            dialog.hide();
                        }
                    }).show();
        } else {
            super.onError(message);
            if (httpLogic == HttpLogic.GET_BIKE_LOCK)
                progressDialog.hide();
        }
    }

    @Override
    public void onErrorInfo(String msg) {
        // Same handling as onError.
        this.onError(msg);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    /*标识骑行状态*/
    public enum RideState {
        /**
         * NORMAL is idle, WANT_RIDE is set by a use-car press until unlock, RIDING follows unlock
         * or a resumed ride, and KEEPING lasts while a bike is reserved.
         */
        NORMAL, WANT_RIDE, RIDING, KEEPING
    }

    public enum HttpLogic {
        /**
         * One value per presenter call, stored in httpLogic just before the call is made.
         */
        IS_HAVE_ORDER, GET_BIKE_LOCK, AUTH_USER_VIP, GET_NEAR_BIKE, UPDATE_LOCK_RESULT_CODE, CLOSE_LOCK, LOCK_TRANS_RESULT, KEEP_BIKE, GET_ORDER_DETAIL, END_KEEP
    }

    /**
     * Maps the lock's result code to a message: FF unknown error, FE low battery, FD unlock fault,
     * FC lock already rented, FB verification failed, FA wrong key type. The code is uploaded with
     * position and device token, and any code other than "0" shows the message, which stays empty
     * for an unlisted code.
     */
    public void updateOpenLockResult() {
        String message = "";
        if (openResultCode.equals("FF")) {
            message = "未知错误";
        } else if (openResultCode.equals("FE")) {
            message = "电池电量过低";
        } else if (openResultCode.equals("FD")) {
            message = "开锁故障";
        } else if (openResultCode.equals("FC")) {
            message = "车锁正在租用状态";
        } else if (openResultCode.equals("FB")) {
            message = "加密验证失败";
        } else if (openResultCode.equals("FA")) {
            message = "密钥类型错误";
        }
        httpLogic = HttpLogic.UPDATE_LOCK_RESULT_CODE;
        mPresenter.updateLockResultCode(MyApplication.getAccount().getClientId(), openResultCode, bikeLock.getBicycleCode(), mCurrentLat, mCurrentLon, MyApplication.deviceToken);
        if (!openResultCode.equals("0")) {
            new CustomOneButtonDialog(mContext).setMessage(message + ",请选择其他车辆骑行").show();
        }
    }

    /**
     * Stores the trace distance in meters and shows it: 2345 m appears in kilometres as
     * distanceFormat of 2.345, while 640 m appears in meters.
     */
    OnTrackListener mTrackListener = new OnTrackListener() {
        // 距离回调
        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {
            distance = distanceResponse.getDistance();
            if (distance >= 1000) {
                double dis = distance / 1000.0;
                textDistance.setText(DataFormatUtil.distanceFormat(dis) + "公里");
            } else {
                textDistance.setText(DataFormatUtil.distanceFormat(distance) + "米");
            }
        }
    };

}
