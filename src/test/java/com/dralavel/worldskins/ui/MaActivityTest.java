/*
 * Checks the activity's start screen, search, ads and navigation from the user's side. Each test
 * starts on the grid that AppTest's start brings up, drives the search view, grid cells and action
 * bar items, and reads back the shown fragment, the grid's ids, the banner's last ad request and
 * the Up button's display option.
 */
package com.dralavel.worldskins.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.ActionBar;
import android.widget.GridView;
import android.widget.TextView;

import com.dralavel.worldskins.R;
import com.dralavel.worldskins.adapter.SkinGridAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class MaActivityTest extends AppTest {

    @Test
    public void startShowsTheWholeGridWithABanner() {
        assertTrue(shown() instanceof gr_layout);
        assertEquals(530, grid().getCount());
        AdView banner = shown().getView().findViewById(R.id.adView);
        // With the default personalised consent, the banner request carries no extras bundle for
        // the mediation adapter.
        assertNull(banner.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void nonPersonalisedConsentAsksForNonPersonalisedBanners() {
        GDPRChecker.setRequest(GDPRChecker.Request.NON_PERSONALIZED);
        // A second activity is started after the consent answer changes, so its grid is built
        // under the new answer; AppTest's @After restores the default.
        activity = Robolectric.buildActivity(MaActivity.class).setup().get();
        idle();
        AdView banner = shown().getView().findViewById(R.id.adView);
        assertEquals("1", banner.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void searchFiltersByNameIgnoringCaseInGridOrder() {
        search("gOKu");
        // Expected ids are the array indices of names whose lowercase form contains the query, in
        // array order; a grid that reports positions instead of ids, or uses another order, fails
        // the comparison.
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < vi_skin_fragment.skinNames.length; i++) {
            if (vi_skin_fragment.skinNames[i].toLowerCase().contains("goku")) {
                expected.add(i);
            }
        }
        List<Integer> shownIds = new ArrayList<>();
        for (int i = 0; i < grid().getCount(); i++) {
            shownIds.add((int) grid().getItemIdAtPosition(i));
        }
        assertEquals(expected, shownIds);

        search("no such skin");
        assertEquals(0, grid().getCount());
        // An empty query brings back the whole grid.
        search("");
        assertEquals(530, grid().getCount());
    }

    @Test
    public void tapInAFilteredGridOpensTheTappedSkin() {
        search("totoro");
        assertEquals(1, grid().getCount());
        // The single filtered cell must open its own skin, not the skin at array position 0.
        tapCell(0);
        idle();
        TextView name = shown().getView().findViewById(R.id.skinname);
        assertEquals("Totoro", name.getText().toString());
    }

    @Test
    public void everyThirdTapFromTheFirstShowsTheInterstitialBeforeTheDetails() {
        // Four taps open four different skins; an ad is expected on taps 1 and 4 and not on 2 and
        // 3.
        for (int tap = 1; tap <= 4; tap++) {
            tapCell(tap);
            // Runs pending fragment transactions without running posted tasks, so on an ad turn
            // the grid is still shown while the ad's close callback waits on the looper; idle then
            // delivers it and the details open.
            activity.getSupportFragmentManager().executePendingTransactions();
            boolean adTurn = tap == 1 || tap == 4;
            assertEquals("tap " + tap, adTurn, shown() instanceof gr_layout);
            idle();
            TextView name = shown().getView().findViewById(R.id.skinname);
            assertEquals(vi_skin_fragment.skinNames[tap], name.getText().toString());
            back();
        }
    }

    @Test
    public void upReturnsFromFavouritesAndBackFromDetails() {
        shadowOf(activity).clickMenuItem(R.id.action_favourites);
        idle();
        assertTrue(shown() instanceof vi_favourite);
        assertTrue(upShown());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertTrue(shown() instanceof gr_layout);
        // Back at the grid, the back-stack listener must have turned the Up button off.
        assertTrue(!upShown());

        openDetails("Totoro");
        assertTrue(upShown());
        back();
        assertTrue(shown() instanceof gr_layout);
        assertTrue(!upShown());
    }

    private boolean upShown() {
        // Reads the action bar's DISPLAY_HOME_AS_UP bit, which setDisplayHomeAsUpEnabled sets and
        // clears.
        return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
