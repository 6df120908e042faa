/*
 * Feeds a GridView with cells built from GridModel values, each pairing a skin index with a
 * drawable and a name. The caller hands in a list, and updateList swaps in another, such as a
 * filtered one, and redraws. getItemId and the click listener both give the model's id rather than
 * the cell's position. The GridView reuses cells, so getView rebinds the image, name and click
 * listener on every call.
 */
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
 * Cells of the skin grid: each shows a skin's preview and name. A tap reports the model's id,
 * which is the skin's index in the skin arrays, so it stays right in a filtered grid.
 */
public class SkinGridAdapter extends BaseAdapter {

    public interface OnGridItemClickListener {
        void onGridClick(int position);
    }

    /**
     * Immutable cell value whose id is what getItemId and taps report, so the caller must fill it
     * with the skin's array index.
     */
    public static class GridModel {

        private final int id;
        private final int imageId;
        private final String imageName;

        public GridModel(int id, int imageId, String imageName) {
            this.id = id;
            this.imageId = imageId;
            this.imageName = imageName;
        }

        public int getId() {
            return id;
        }

        public int getImageId() {
            return imageId;
        }

        public String getImageName() {
            return imageName;
        }
    }

    private final Context context;
    /**
     * Not final because updateList replaces it; getCount, getItem and getItemId all read whichever
     * list is current.
     */
    private List<GridModel> models;
    private final OnGridItemClickListener listener;

    public SkinGridAdapter(Context context, List<GridModel> models, OnGridItemClickListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;
    }

    /** Shows the given list from now on. */
    public void updateList(List<GridModel> models) {
        this.models = models;
        // Without this the GridView keeps its old count and cells until something else redraws it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Example: in a grid filtered down to the skin at array index 12, position 0 gives id 12.
        return models.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when the GridView has no recycled cell to hand over; otherwise the old
        // cell is refilled below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        final GridModel model = models.get(position);
        ((ImageView) convertView.findViewById(R.id.grid_image)).setImageResource(model.getImageId());
        ((TextView) convertView.findViewById(R.id.grid_name)).setText(model.getImageName());
        // Replaced on every bind, so a recycled cell never keeps the previous model's listener.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGridClick(model.getId());
            }
        });
        return convertView;
    }
}
