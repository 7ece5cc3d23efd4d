/*
 * Lets the user pick a place by keyword search within one city, using the Baidu map POI search.
 * onCreate creates the PoiSearch and registers this activity as its listener. The search button
 * starts a city search, and onGetPoiResult fills the list with the places returned. Tapping a row
 * ends the activity with that place as its result, and onDestroy releases the search.
 */
package com.pelredor.sharebike.activity.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.adapter.AddressMapAdapter;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword in the "city" passed in; a tapped place goes back under "poiInfo"
 * with RESULT_OK.
 */
public class SearchCityAddressActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private AddressMapAdapter mAdapter;
    private PoiSearch mPoiSearch;
    /**
     * Read from the intent once and passed unchanged into every search.
     */
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city_address);
        ButterKnife.bind(this);
        initToolBarCenterTitleWithBack("搜索位置");
        city = getIntent().getStringExtra("city");
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        mAdapter = new AddressMapAdapter();
        mAdapter.setOnItemClickListener(poiInfo -> {
            setResult(RESULT_OK, new Intent().putExtra("poiInfo", poiInfo));
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen talks to the map search directly, so it supplies no presenter.
        return null;
    }

    @OnClick(R.id.text_search)
    public void onViewClicked() {
        String keyword = editText.getText().toString().trim();
        // The keyword is trimmed first, so input of only spaces counts as empty and no search is
        // made.
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(mContext, "请输入要搜索的位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first results page is requested. The answer arrives later in onGetPoiResult.
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(0));
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Only places with a position can be checked against the delivery distance.
        List<PoiInfo> places = new ArrayList<>();
        // A null result and an error result both leave places empty. Each one shows the not-found
        // toast and clears the list.
        if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            for (PoiInfo poi : poiResult.getAllPoi()) {
                if (poi.location != null) places.add(poi);
            }
        }
        if (places.isEmpty()) Toast.makeText(mContext, "没有找到相关位置", Toast.LENGTH_SHORT).show();
        // Always replaces the list, even with an empty one, so results from an earlier search do
        // not remain.
        mAdapter.setDatas(places);
    }

    /**
     * Required by the listener interface; detail and indoor results are not used here.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the listener was this activity.
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
