/*
 * Opens skins' details screens through search and the grid, then checks what each part of that
 * screen does. The parts covered are the preview image, saving the skin's PNG to a folder in
 * external storage, storing a favourite row, sharing a link and asking for storage permission.
 * Results are read back from views, files, the database, the toast and media scanner shadows, and
 * the intents and permission requests the activity made. TOTORO looks up a skin's array index by
 * name, so the expected values follow the arrays.
 */
package com.dralavel.worldskins.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.dralavel.worldskins.R;
import com.dralavel.worldskins.db.MySQLiteOpenHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

public class SkinDetailsTest extends AppTest {

    /**
     * indexOf gives -1 if the name is absent, and the array lookups below would then throw.
     */
    private static final int TOTORO = Arrays.asList(vi_skin_fragment.skinNames).indexOf("Totoro");

    @Test
    public void detailsShowTheSkinsNameAndPreview() throws InterruptedException {
        vi_skin_fragment details = openDetails("Totoro");
        assertEquals("Totoro", ((TextView) details.getView().findViewById(R.id.skinname)).getText().toString());

        ImageView image = details.getView().findViewById(R.id.imageView);
        // The preview loads asynchronously, so this polls up to 200 times with 20 ms sleeps, about
        // four seconds, running the looper each time until a drawable arrives.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        // Only the top-left pixel is compared with the decoded preview resource.
        Bitmap preview = ((GlideBitmapDrawable) image.getDrawable().getCurrent()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(activity.getResources(), details.imageId[TOTORO]);
        assertEquals(expected.getPixel(0, 0), preview.getPixel(0, 0));
    }

    @Test
    public void downloadSavesThePngAndAsksTheMediaScanner() {
        vi_skin_fragment details = openDetails("Totoro");
        details.getView().findViewById(R.id.download).performClick();

        // listFiles gives null if the folder is absent, so that case fails on this line rather
        // than in the assertion.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Minecraft PE").listFiles();
        assertEquals(1, saved.length);
        // The name must be the skin's name followed by one to four digits and .png; the digits are
        // not checked further.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Totoro\\d{1,4}\\.png"));
        Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
        Bitmap drawable = BitmapFactory.decodeResource(activity.getResources(), details.downloadImageId[TOTORO]);
        // The file is read back as a 64-pixel-wide bitmap, and its first pixel must match the
        // download drawable rather than the preview one.
        assertEquals(64, written.getWidth());
        assertEquals(drawable.getPixel(0, 0), written.getPixel(0, 0));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        assertEquals(activity.getString(R.string.info_downlod_skin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesTheShownSkinsOwnFile() {
        // Skins whose names differ only by a trailing 2 must each save their own drawable.
        assertEquals(R.drawable.aahuskymudkipza, downloaded("HuskyMUDKIPZ"));
        assertEquals(R.drawable.aahuskymudkipz2a, downloaded("HuskyMUDKIPZ 2"));
        assertEquals(R.drawable.aalittlekellyminecrafta, downloaded("Little Kelly Minecraft"));
        assertEquals(R.drawable.aalittlekellyminecraft2a, downloaded("Little Kelly Minecraft 2"));
    }

    @Test
    public void aFailedDownloadIsNotReportedAsSaved() throws Exception {
        // A plain file sitting where the folder should be leaves nowhere to save, and the download
        // must then report failure instead of success.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Minecraft PE").createNewFile());
        openDetails("Totoro").getView().findViewById(R.id.download).performClick();
        assertEquals(activity.getString(R.string.info_download_failed), ShadowToast.getTextOfLatestToast());
    }

    /** Downloads the skin of this name and gives the drawable whose pixels the saved file holds. */
    private int downloaded(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "Minecraft PE");
        // Clears files from earlier downloads so that listFiles()[0] below is this download's
        // file.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        openDetails(name).getView().findViewById(R.id.download).performClick();
        back();
        // The saved file's top-left pixel tells which of the four candidate drawables was written;
        // 0 means none matched, which fails the caller's equality check.
        int pixel = BitmapFactory.decodeFile(folder.listFiles()[0].getPath()).getPixel(0, 0);
        for (int id : new int[]{R.drawable.aahuskymudkipza, R.drawable.aahuskymudkipz2a,
                R.drawable.aalittlekellyminecrafta, R.drawable.aalittlekellyminecraft2a}) {
            if (BitmapFactory.decodeResource(activity.getResources(), id).getPixel(0, 0) == pixel) {
                return id;
            }
        }
        return 0;
    }

    @Test
    public void favouriteStoresTheSkinsIndex() {
        openDetails("Totoro").getView().findViewById(R.id.fav).performClick();

        Cursor rows = new MySQLiteOpenHelper(activity).getReadableDatabase()
                .rawQuery("SELECT imageindex FROM Favourites", null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        // The stored imageindex must equal the skin's array index, not its grid position.
        assertEquals(TOTORO, rows.getInt(0));
        rows.close();
        assertEquals(activity.getString(R.string.item_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheChooserWithTheAppsLink() {
        openDetails("Totoro").getView().findViewById(R.id.shar).performClick();

        // The share tap must start a chooser that wraps an ACTION_SEND plain-text intent carrying
        // the app's store link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.dralavel.worldskins",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storagePermissionIsAskedUntilGrantedAndARefusalWarns() {
        openDetails("Totoro");
        // A granted request must show no toast.
        answerStorageRequest(PackageManager.PERMISSION_GRANTED);
        assertEquals(0, ShadowToast.shownToastCount());
        back();

        openDetails("Totoro");
        PermissionsRequest refused = answerStorageRequest(PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to write to your storage"));
        back();

        // Once the permission is already held, opening details must make no new request, so the
        // last request stays the refused one.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openDetails("Totoro");
        assertSame(refused, shadowOf(activity).getLastRequestedPermission());
    }

    private PermissionsRequest answerStorageRequest(int result) {
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        // Answers the request as the system would, with one result for the single permission
        // asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return request;
    }
}
