/*
 * Full-screen pager that previews a list of images passed in the launching Intent, starting at a
 * given index, with pinch zoom on each page. The toolbar title shows the one-based index over the
 * count. The checkbox mirrors whether the current image's path is in
 * ImageSelectorActivity.selectedImages, the static set of chosen paths shared with the grid
 * screen. Toggling the checkbox adds or removes the current path there and refuses a new add once
 * config.maxCount is reached; tapping the confirm text sets an OK result and finishes. initDatas
 * must run before initViews, since the views read images, position and config.
 */
package com.pelredor.sharebike.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.pelredor.sharebike.R;
import com.pelredor.sharebike.imageselector.bean.Image;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorPagerActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.check_box)
    CheckBox checkBox;
    private List<Image> images;
    /**
     * Index of the page on screen. It is read from the Intent, then kept current by the
     * page-change listener, and used by the confirm action.
     */
    private int position;
    private ImageSelectorConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏顶部信息栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is inflated only after the window features above, since requestWindowFeature
        // must come before content is set. Binding has to follow inflation so the ids resolve.
        setContentView(R.layout.activity_image_selector_pager);
        ButterKnife.bind(this);
        initDatas();
        initViews();

    }

    private void initDatas() {
        Intent intent = getIntent();
        // The caller must supply images and config, because initViews dereferences both without
        // checks. position defaults to 0 when absent.
        images = intent.getParcelableArrayListExtra("images");
        position = intent.getIntExtra("position",0);
        config = (ImageSelectorConfig) intent.getSerializableExtra("config");
    }

    private void initViews() {
        // The title is one-based: position 2 of 10 images shows 3/10.
        toolbar.setTitle((position+1) +"/"+images.size());
        toolbar.setNavigationIcon(R.drawable.left_arrow);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //checkbox
        if (ImageSelectorActivity.selectedImages.contains(images.get(position).getPath())) {
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        // In single mode there is no multi-selection, so the checkbox is hidden and the confirm
        // text has no counter. Otherwise the text starts with the selected count over maxCount,
        // e.g. (2/9).
        if (config.isSingle){
            checkBox.setVisibility(View.GONE);
            textView.setText("确定");
        }else {
            textView.setText("(" + ImageSelectorActivity.selectedImages.size()+"/"+config.maxCount+")确定");
        }

        // Sets a 15dp gap between pages, converted to pixels with the screen density: at density
        // 2.0 that is 30 px.
        viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            //PhotoView 提供缩放能力
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                photoView.enable();
                // Uses the page index passed in, which shadows the activity's position field.
                final Image image = images.get(position);
                Glide.with(ImageSelectorPagerActivity.this).load(image.getPath()).dontAnimate().into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged, destroying and recreating pages instead of keeping them.
            @Override
            public int getItemPosition(Object object) {
                return PagerAdapter.POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step so the confirm action and the title refer to the page
                // now shown. The checkbox is re-derived from the shared set on every page change.
                ImageSelectorPagerActivity.this.position = position;
                toolbar.setTitle((position+1) +"/"+images.size());
                if (ImageSelectorActivity.selectedImages.contains(images.get(position).getPath())) {
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies the starting index from the Intent. It runs after the adapter is set so the
        // pager can resolve that page.
        viewPager.setCurrentItem(position);
    }

    @OnClick({R.id.text_view,R.id.check_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view:
                Intent intent = new Intent();
                // Single mode returns only the current image's path, under the single_image extra.
                if (config.isSingle){
                    Logger.e("单张照片选择"+images.get(position).getPath());
                    intent.putExtra("single_image",images.get(position).getPath());
                }else{
                    ArrayList<String> paths = new ArrayList<>();
                    for (Image image : images) {
                        if (ImageSelectorActivity.selectedImages.contains(image.getPath())) {
                            paths.add(image.getPath());
                        }
                    }

                    // With nothing selected, the click shows a toast and breaks out of the switch,
                    // so no result is set and the screen stays open.
                    if (paths.isEmpty()){
                        Toast.makeText(this, "请先选择图片哦", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.check_box:

                // Reads the pager's current item rather than the position field; onPageSelected
                // keeps the two in step.
                if (ImageSelectorActivity.selectedImages.contains(images.get(viewPager.getCurrentItem()).getPath())) {
                    ImageSelectorActivity.selectedImages.remove(images.get(viewPager.getCurrentItem()).getPath());

                }else if (ImageSelectorActivity.selectedImages.size()==config.maxCount){
                    // At the limit the add is refused. The click has already toggled the box on,
                    // so it is unchecked again to match the shared set.
                    Toast.makeText(this, "不能超过最大数量", Toast.LENGTH_SHORT).show();
                    checkBox.setChecked(false);
                }else {
                    ImageSelectorActivity.selectedImages.add(images.get(viewPager.getCurrentItem()).getPath());
                }
                // The counter is refreshed after every toggle, including a refused one.
                textView.setText("(" + ImageSelectorActivity.selectedImages.size()+"/"+config.maxCount+")确定");
                break;
        }
    }



}
