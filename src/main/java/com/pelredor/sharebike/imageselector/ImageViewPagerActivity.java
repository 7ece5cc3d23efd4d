/*
 * Shows a list of picture addresses as swipeable, zoomable full-screen pages with a 1-based page
 * counter. onCreate reads the list, an optional address prefix and the start page from the intent.
 * It then builds a pager adapter that makes one PhotoView per page, loads that page's picture with
 * Glide and removes the view when the pager drops the page. A page-change listener keeps the
 * counter text in step with the pager.
 */
package com.pelredor.sharebike.imageselector;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;

import java.util.List;

/**
 * 查看图片: full-screen pages over "images" from "position". With "isOss" the strings are object keys
 * under the image address (R.string.image_url). A tap on a page closes the screen.
 */
public class ImageViewPagerActivity extends AppCompatActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.text_view)
    TextView textView;
    private List<String> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view_pager);
        ButterKnife.bind(this);
        images = getIntent().getStringArrayListExtra("images");
        // Without isOss the prefix is empty, so each entry is loaded exactly as given.
        final String base = getIntent().getBooleanExtra("isOss", false) ? getString(R.string.image_url) : "";
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own PhotoView, so a view belongs to a page only
                // when it is that same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoView.enable();
                photoView.setOnClickListener(v -> finish());
                Glide.with(ImageViewPagerActivity.this).load(base + images.get(position)).dontAnimate().into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 2 of five pictures reads "3/5".
                textView.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The counter is also set here, so it is filled before any page change is reported.
        textView.setText((position + 1) + "/" + images.size());
        viewPager.setCurrentItem(position);
    }
}
