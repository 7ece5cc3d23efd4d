/*
 * Lets the user pick pictures from the device. onCreate loads every image from the media store
 * into folders, shows the first folder in a three-column grid with a hidden folder list, and sends
 * taps to the pager screen. The static selectedImages list is the shared selection: startActivity
 * clears it, the toolbar title shows its size, and it becomes the result in multi mode. When the
 * pager returns RESULT_OK, the selection is handed back and this screen finishes; any other result
 * redraws the grid and title and stays open.
 */
package com.pelredor.sharebike.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.imageselector.adapter.ImageSelectorAdapter;
import com.pelredor.sharebike.imageselector.adapter.PhotoAlbumAdapter;
import com.pelredor.sharebike.imageselector.bean.Folder;
import com.pelredor.sharebike.imageselector.bean.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片选择: the device's pictures by folder ("所有图片" first). A tap opens the pager; its answer is
 * handed back to the caller under request 9999 ("single_image" in single mode, "images" otherwise).
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity and other classes can reach it. This class clears it
     * only in startActivity, so launching the screen any other way keeps the previous selection.
     */
    public static List<String> selectedImages = new ArrayList<>();
    /**
     * Request code for the pager, separate from the 9999 that startActivity uses toward the
     * caller.
     */
    private static final int REQUEST_PAGER = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.folder_list)
    RecyclerView folderList;
    @BindView(R.id.text_folder)
    TextView textFolder;
    private ImageSelectorConfig config;
    private List<Folder> folders;
    private Folder currentFolder;
    private ImageSelectorAdapter mAdapter;

    /**
     * The entry point to use: it resets the shared selection before launching, and the config
     * travels as a Serializable extra that onCreate reads back.
     */
    public static void startActivity(Activity activity, ImageSelectorConfig config) {
        selectedImages.clear();
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class).putExtra("config", config), 9999);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.left_arrow);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The launch intent must carry "config", because updateTitle and the adapter read it
        // immediately below.
        config = (ImageSelectorConfig) getIntent().getSerializableExtra("config");
        folders = loadFolders();
        // Index 0 is always the all-pictures folder, since loadFolders adds it first even when the
        // media store returns nothing.
        currentFolder = folders.get(0);
        textFolder.setText(currentFolder.getName());
        updateTitle();
        mAdapter = new ImageSelectorAdapter(this, currentFolder.getImages(), config);
        mAdapter.setmListener(new ImageSelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The pager gets the whole current folder plus the tapped position, so it can page
                // through the neighbouring pictures. Its answer returns to onActivityResult under
                // REQUEST_PAGER.
                startActivityForResult(new Intent(ImageSelectorActivity.this, ImageSelectorPagerActivity.class)
                        .putParcelableArrayListExtra("images", currentFolder.getImages())
                        .putExtra("position", position)
                        .putExtra("config", config), REQUEST_PAGER);
            }

            @Override
            public void onItemSelected(int position) {
                updateTitle();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mAdapter);
        PhotoAlbumAdapter albumAdapter = new PhotoAlbumAdapter(this, folders);
        // Switching folders swaps the grid's data in place rather than making a new adapter, then
        // hides the list. selectedImages is not touched here, so picks made in other folders are
        // kept.
        albumAdapter.setOnFolderChangeListener(position -> {
            currentFolder = folders.get(position);
            textFolder.setText(currentFolder.getName());
            mAdapter.setmDatas(currentFolder.getImages());
            folderList.setVisibility(View.GONE);
        });
        folderList.setLayoutManager(new LinearLayoutManager(this));
        folderList.setAdapter(albumAdapter);
    }

    private void updateTitle() {
        // Single mode shows a fixed title. Otherwise it shows the count, for example 2 picked with
        // maxCount 9 gives "(2/9)".
        toolbar.setTitle(config.isSingle ? "选择图片" : "(" + selectedImages.size() + "/" + config.maxCount + ")");
    }

    /**
     * The pictures of the media store, newest first, as "所有图片" and one folder per directory.
     */
    private List<Folder> loadFolders() {
        Folder all = new Folder("所有图片");
        // LinkedHashMap keeps folders in order of first appearance. Because rows arrive newest
        // first, the folder holding the newest picture comes right after the all-pictures folder.
        Map<String, Folder> byDirectory = new LinkedHashMap<>();
        // Only the DATA column (the file path) is requested, which is why column 0 is read below.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves a single, empty all-pictures folder.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Folders are keyed by the directory's last name only, so /a/Camera and /b/Camera
                // merge into one folder named Camera.
                File directory = new File(path).getParentFile();
                // A path with no parent directory goes into a folder named "/".
                String name = directory == null ? "/" : directory.getName();
                if (!byDirectory.containsKey(name)) byDirectory.put(name, new Folder(name));
                // The same Image object is placed in both the all-pictures folder and its
                // directory folder.
                Image image = new Image(path);
                all.getImages().add(image);
                byDirectory.get(name).getImages().add(image);
            }
            cursor.close();
        }
        List<Folder> list = new ArrayList<>();
        list.add(all);
        list.addAll(byDirectory.values());
        return list;
    }

    @OnClick(R.id.text_folder)
    public void onViewClicked() {
        // With only the all-pictures folder there is nothing to choose, so the tap does nothing.
        if (folders.size() > 1) {
            folderList.setVisibility(folderList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAGER) {
            if (resultCode == RESULT_OK) {
                // In single mode, the pager's own result intent is passed on unchanged. Otherwise
                // a copy of selectedImages goes back under "images", so a later clear of the
                // static list does not empty what the caller received.
                setResult(RESULT_OK, config.isSingle ? data
                        : new Intent().putStringArrayListExtra("images", new ArrayList<>(selectedImages)));
                finish();
            } else {
                // Any other result keeps this screen open and redraws the grid marks and the count
                // from selectedImages as it now stands.
                mAdapter.notifyDataSetChanged();
                updateTitle();
            }
        }
    }
}
