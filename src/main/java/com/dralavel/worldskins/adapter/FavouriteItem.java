package com.dralavel.worldskins.adapter;

/**
 * One favourite in the favourites list: the skin's index in the skin arrays, its preview drawable
 * and its name.
 */
public class FavouriteItem {

    public interface OnGridClickListener {
        void onGridClick(FavouriteItem item);
    }

    private final int index;
    private final int imageId;
    private final String name;

    public FavouriteItem(int index, int imageId, String name) {
        this.index = index;
        this.imageId = imageId;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }
}
