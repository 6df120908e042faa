package com.dralavel.worldskins.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralavel.worldskins.R;

import java.util.List;

/**
 * Rows of the favourites list: the skin's preview, its name and a delete button. The adapter shows
 * the caller's own list, so a change to it shows after notifyDataSetChanged(). A tap on the preview
 * goes to the grid-click listener; a tap elsewhere on the row is the ListView's item click.
 */
public class FavouriteListAdapter extends BaseAdapter {

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    private final Context context;
    private final List<FavouriteItem> items;
    private final FavouriteItem.OnGridClickListener gridClickListener;
    private final OnDeleteClickListener deleteClickListener;

    public FavouriteListAdapter(Context context, List<FavouriteItem> items,
                                FavouriteItem.OnGridClickListener gridClickListener,
                                OnDeleteClickListener deleteClickListener) {
        this.context = context;
        this.items = items;
        this.gridClickListener = gridClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getIndex();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.favourite_row, parent, false);
        }
        final FavouriteItem item = items.get(position);
        ImageView image = convertView.findViewById(R.id.fav_image);
        image.setImageResource(item.getImageId());
        ((TextView) convertView.findViewById(R.id.fav_name)).setText(item.getName());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridClickListener.onGridClick(item);
            }
        });
        convertView.findViewById(R.id.fav_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClickListener.onDeleteClick(position);
            }
        });
        return convertView;
    }
}
