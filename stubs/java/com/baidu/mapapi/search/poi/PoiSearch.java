// Stand-in for the Baidu POI search (a service, not served). It answers from the place data of the
// server stand-in's seed file (stubserver/seed.json, "places"): a place matches a keyword found in
// its name or its kind. Results come on the main thread, ten a page.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;
    private static List<JsonObject> places;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (JsonObject place : places()) {
            PoiInfo poi = poi(place);
            if (matches(place, option.keyword) && DistanceUtil.getDistance(option.location, poi.location) <= option.radius) found.add(poi);
        }
        // Only distance sorting reorders results; any other sort type keeps the seed file's order,
        // where the SDK ranks results by its own relevance.
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            found.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(option.location, p.location)));
        }
        answer(found, option.pageNum);
        // This is always true here; the SDK gives false when it cannot send the request.
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (JsonObject place : places()) {
            if (place.get("city").getAsString().equals(option.city) && matches(place, option.keyword)) found.add(poi(place));
        }
        answer(found, option.pageNum);
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private void answer(List<PoiInfo> found, int pageNum) {
        int from = Math.min(pageNum * PAGE_CAPACITY, found.size());
        final PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(from + PAGE_CAPACITY, found.size()))));
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }

    private static boolean matches(JsonObject place, String keyword) {
        return keyword != null && !keyword.isEmpty()
                && (place.get("name").getAsString().contains(keyword) || place.get("kind").getAsString().contains(keyword));
    }

    private static PoiInfo poi(JsonObject place) {
        PoiInfo poi = new PoiInfo();
        poi.name = place.get("name").getAsString();
        poi.address = place.get("address").getAsString();
        poi.city = place.get("city").getAsString();
        poi.location = new LatLng(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
        return poi;
    }

    private static synchronized List<JsonObject> places() {
        if (places == null) {
            places = new ArrayList<>();
            JsonObject seed = new JsonParser().parse(new InputStreamReader(
                    PoiSearch.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement place : seed.getAsJsonArray("places")) places.add(place.getAsJsonObject());
        }
        return places;
    }
}
