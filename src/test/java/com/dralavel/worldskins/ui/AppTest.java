package com.dralavel.worldskins.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.widget.GridView;

import com.dralavel.worldskins.R;
import com.dralavel.worldskins.adapter.SkinGridAdapter;
import com.ixidev.gdpr.GDPRChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does and walks its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    MaActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MaActivity.class).setup().get();
        idle();
    }

    @After
    public void resetConsent() {
        GDPRChecker.setRequest(GDPRChecker.Request.PERSONALIZED);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    GridView grid() {
        return shown().getView().findViewById(R.id.gridview);
    }

    MenuItem menuItem(int id) {
        return shadowOf(activity).getOptionsMenu().findItem(id);
    }

    void search(String text) {
        ((SearchView) menuItem(R.id.action_search).getActionView()).setQuery(text, false);
        idle();
    }

    /** Taps the shown grid cell at this position, without letting the main looper run. */
    void tapCell(int position) {
        grid().getChildAt(position).performClick();
    }

    /** Opens the details of the first skin named exactly so, through the search and the grid. */
    vi_skin_fragment openDetails(String name) {
        search(name);
        GridView grid = grid();
        for (int i = 0; i < grid.getCount(); i++) {
            if (((SkinGridAdapter.GridModel) grid.getItemAtPosition(i)).getImageName().equals(name)) {
                tapCell(i);
                idle();
                return (vi_skin_fragment) shown();
            }
        }
        throw new AssertionError("no skin named " + name);
    }

    void back() {
        activity.onBackPressed();
        idle();
    }
}
