/*
 * Drives the favourites screen the way a user would. Skins are saved through the favourite button
 * on their details screen, or written straight into the Favourites table, and then the list is
 * opened from the action bar item and read row by row. Deletion goes through each row's delete
 * button and the confirmation dialog, and afterwards the table is counted to check what was
 * removed.
 */
package com.dralavel.worldskins.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.dralavel.worldskins.R;
import com.dralavel.worldskins.db.MySQLiteOpenHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

public class FavouritesTest extends AppTest {

    @Test
    public void noFavouritesShowsTheNothingAddedToast() {
        openFavourites();
        assertEquals(0, list().getCount());
        assertEquals(activity.getString(R.string.nothing_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSavedSkinIsListedOnceAndOpensItsDetails() {
        // Saving the same skin twice gives two table rows, but the list must show it once; sets
        // are compared because row order is not asserted.
        saveFavourite("Totoro");
        saveFavourite("Totoro");
        saveFavourite("Goku");
        openFavourites();
        assertEquals(new HashSet<>(Arrays.asList("Totoro", "Goku")), new HashSet<>(Arrays.asList(rowName(0), rowName(1))));

        String first = rowName(0);
        // A click on the row itself goes through the ListView's item click; the second skin below
        // is opened through its preview instead, which uses the adapter's grid-click listener.
        list().performItemClick(list().getChildAt(0), 0, list().getItemIdAtPosition(0));
        idle();
        assertEquals(first, shownSkinName());
        back();

        String second = rowName(1);
        list().getChildAt(1).findViewById(R.id.fav_image).performClick();
        idle();
        assertEquals(second, shownSkinName());
    }

    @Test
    public void moreThanSixtySavedSkinsAreAllListed() {
        SQLiteDatabase db = new MySQLiteOpenHelper(activity).getWritableDatabase();
        // 61 rows with indices 0 to 60, so any limit of sixty rows on the list would fail the
        // count.
        for (int i = 0; i < 61; i++) {
            ContentValues row = new ContentValues();
            row.put("imageindex", i);
            db.insert("Favourites", null, row);
        }
        db.close();
        openFavourites();
        assertEquals(61, list().getCount());
    }

    @Test
    public void deleteAsksFirstAndYesRemovesEveryRowOfThatSkin() {
        saveFavourite("Totoro");
        saveFavourite("Totoro");
        saveFavourite("Goku");
        openFavourites();

        String first = rowName(0);
        // Cancelling must leave both list rows and all three table rows.
        answerDelete(0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, list().getCount());
        assertEquals(3, storedRows());

        answerDelete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, list().getCount());
        // Yes removes every row of the chosen skin: two rows if it was the skin saved twice, which
        // leaves 1, otherwise one row, which leaves 2.
        assertEquals(first.equals("Totoro") ? 1 : 2, storedRows());

        answerDelete(0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list().getCount());
        assertEquals(0, storedRows());

        // Leaving and reopening rebuilds the now empty list; the reset makes sure the toast
        // checked below is a new one.
        back();
        ShadowToast.reset();
        openFavourites();
        assertEquals(activity.getString(R.string.nothing_added), ShadowToast.getTextOfLatestToast());
    }

    private void saveFavourite(String name) {
        // Goes back to the grid after each save so the next openDetails starts from there.
        openDetails(name).getView().findViewById(R.id.fav).performClick();
        back();
    }

    private void openFavourites() {
        shadowOf(activity).clickMenuItem(R.id.action_favourites);
        idle();
    }

    private ListView list() {
        return shown().getView().findViewById(R.id.fav_list);
    }

    private String rowName(int position) {
        return ((TextView) list().getChildAt(position).findViewById(R.id.fav_name)).getText().toString();
    }

    private String shownSkinName() {
        return ((TextView) shown().getView().findViewById(R.id.skinname)).getText().toString();
    }

    private void answerDelete(int position, int button) {
        // The delete button only opens the dialog; the chosen dialog button decides, and idle lets
        // the resulting list update run.
        list().getChildAt(position).findViewById(R.id.fav_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        idle();
    }

    private int storedRows() {
        Cursor rows = new MySQLiteOpenHelper(activity).getReadableDatabase()
                .rawQuery("SELECT imageindex FROM Favourites", null);
        // Counts every stored row, duplicates included, unlike the list.
        int count = rows.getCount();
        rows.close();
        return count;
    }
}
