/*
 * Lets the user pick a place on a map and hands it back to the caller as this activity's result.
 * Location fixes posted on RxBus set the city label and the recenter target, and the first fix
 * moves the camera. Each time the map stops moving, nearby POI searches around its center refill
 * the list through onGetPoiResult. Tapping a list item returns its PoiInfo directly, while the
 * search button opens SearchCityAddressActivity and forwards whatever it returns. The map view
 * follows the activity lifecycle, and onDestroy releases the subscription, the search object and
 * the map.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.AddressMapAdapter;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.RxBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddressMapActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener,
        OnGetPoiSearchResultListener {
    public static final int REQUEST_CODE = 1001;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_city)
    TextView textCity;
    private BaiduMap baiduMap;
    private MyLocationData locData;
    /**
     * Lets only the first location fix animate the camera, so later fixes do not move the map
     * again.
     */
    private boolean isFirstLoc = true;
    /**
     * Null until the first fix arrives; afterwards it holds the latest fix at zoom 18, and the nav
     * button recenters on it.
     */
    MapStatus.Builder builder;

    AddressMapAdapter mAdapter;
    PoiSearch mPoiSearch;
    Subscription fixes;
    /**
     * Passed as the page index of each nearby search; this class never changes it, so every search
     * asks for page 0.
     */
    int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_map);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("选择位置");
        mapView.onCreate(this, savedInstanceState);
        initMapRx();
        initBaiduMap();
        initDialog();
        mAdapter = new AddressMapAdapter();
        mAdapter.setOnItemClickListener(new AddressMapAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PoiInfo data) {
                Intent intent = new Intent();
                // Hands the tapped PoiInfo back to the caller under the poiInfo key and closes
                // this screen.
                intent.putExtra("poiInfo", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    private void initBaiduMap() {
        baiduMap = mapView.getMap();
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.setOnMapStatusChangeListener(this);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    private void initMapRx() {
        // Delivered on the main thread because the handler updates views; the subscription is
        // stored so onDestroy can unsubscribe it.
        fixes = RxBus.getInstance().toObservable(BDLocation.class)
                .observeOn(AndroidSchedulers.mainThread())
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
                        textCity.setText(location.getCity());
                        LatLng ll = new LatLng(location.getLatitude(),
                                location.getLongitude());
                        // A new builder is made for every fix, so the nav button recenters on the
                        // latest one, e.g. a fix at 30.1, 120.2 becomes that target at zoom 18.
                        builder = new MapStatus.Builder();
                        builder.target(ll).zoom(18.0f);
                        if (isFirstLoc) {
                            isFirstLoc = false;
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                    }
                });
    }


    @OnClick({R.id.text_search, R.id.nav_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_search:
                // An empty city label means no fix has set it yet, so there is no city to pass to
                // the search screen.
                if (TextUtils.isEmpty(textCity.getText().toString())) {
                    Toast.makeText(mContext, "定位失败,无法查询附近的位置", Toast.LENGTH_SHORT).show();
                } else {
                    // The reply comes back in onActivityResult under REQUEST_CODE.
                    startActivityForResult(new Intent(this, SearchCityAddressActivity.class).putExtra("city", textCity.getText().toString()), REQUEST_CODE);
                }

                break;
            case R.id.nav_image:
                // Before the first fix, a tap does nothing.
                if (builder != null) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Location display and the RxBus subscription stop first, so no callback reaches the map;
        // the POI search and the map view are freed before the base class runs.
        baiduMap.setMyLocationEnabled(false);
        fixes.unsubscribe();
        mPoiSearch.destroy();
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Runs each time a pan or zoom settles; a status with no center skips the search.
        if(mapStatus!=null&&mapStatus.target!=null){
            progressDialog.show();

            // Search nearby residential areas, buildings and schools around the new map center
            mAdapter.getDatas().clear();
            // Clearing first leaves only the new center's results; the three options share center,
            // 500-metre radius, nearest-first sort and page, differing only in keyword.
            PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(mapStatus.target)
                    .radius(500).keyword("小区").pageNum(pageNum);
            PoiNearbySearchOption buildingOption = new PoiNearbySearchOption()
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(mapStatus.target)
                    .radius(500).keyword("大厦").pageNum(pageNum);
            PoiNearbySearchOption schoolOption = new PoiNearbySearchOption()
                    .sortType(PoiSortType.distance_from_near_to_far)
                    .location(mapStatus.target)
                    .radius(500).keyword("学校").pageNum(pageNum);
            // Each of the three searches replies to onGetPoiResult separately.
            mPoiSearch.searchNearby(poiNearbySearchOption);
            mPoiSearch.searchNearby(buildingOption);
            mPoiSearch.searchNearby(schoolOption);
        }

    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        progressDialog.hide();
        // Nothing found leaves the list unchanged, and other error codes add nothing either,
        // because only NO_ERROR is appended.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            return;
        }
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // Appends rather than replaces, so the list gathers the hits of all three keyword
            // searches.
            mAdapter.getDatas().addAll(poiResult.getAllPoi());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply with data is forwarded; that same intent becomes this activity's
        // result and the screen closes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
