/*
 * Feeds a grid-style AdapterView with MainGridItem entries, each shown as a name and an icon
 * chosen by the item's id. setData replaces the internal list with the given list's elements and
 * notifies the view; after that, getCount, getItem and getView all read that list. Each row's id
 * is simply its position.
 */
package com.pelredor.sharebike.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelredor.sharebike.R;
import com.pelredor.sharebike.entity.MainGridItem;

import java.util.ArrayList;
import java.util.List;

public class GridSelectAdapter extends BaseAdapter {

    /**
     * Kept as a separate list, so adding to or removing from the list passed to setData does not
     * change the adapter afterwards.
     */
    List<MainGridItem> datas = new ArrayList<>();
    Context context;

    public GridSelectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MainGridItem> list) {
        // Clearing first makes setData a full replacement, so passing an empty list empties the
        // grid; a null list makes addAll throw.
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated with attachToRoot false so that the grid, not the inflater, adds the view to
        // viewGroup.
        view = LayoutInflater.from(context).inflate(R.layout.main_item_grid_layout, viewGroup, false);
        TextView item_name = (TextView) view.findViewById(R.id.item_name);
        ImageView item_icon = (ImageView) view.findViewById(R.id.item_icon);
        MainGridItem item = datas.get(i);
        item_name.setText(item.getS1());
        // Ids 1 to 6 map to grid_1 through grid_6. Any other id leaves the icon as the layout
        // defines it.
        if (item.getId() == 1) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_1);
            item_icon.setImageDrawable(drawable);
        } else if (item.getId() == 2) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_2);
            item_icon.setImageDrawable(drawable);
        } else if (item.getId() == 3) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_3);
            item_icon.setImageDrawable(drawable);
        } else if (item.getId() == 4) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_4);
            item_icon.setImageDrawable(drawable);
        } else if (item.getId() == 5) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_5);
            item_icon.setImageDrawable(drawable);
        } else if (item.getId() == 6) {
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.grid_6);
            item_icon.setImageDrawable(drawable);
        }
        return view;
    }
}
