package com.dralavel.worldskins.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dralavel.worldskins.R;

/**
 * The app's start. It holds the fragments in R.id.frame, beginning with the skin grid, owns the
 * interstitial ad that the grid shows on ad turns, and the action bar's search and favourites
 * items.
 */
public class MaActivity extends AppCompatActivity {

    /** Shown by gr_layout on ad turns; the tapped skin's details open when it closes. */
    public static InterstitialAd interstitialAd;
    /** Holds gr_layout's "ad_image_click_count". */
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);

        // Created before the grid's view, which loads it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                gr_layout.showDetailsFragment();
                loadAd();
            }
        });

        // Back at the grid, the Up button goes again.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                }
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new gr_layout()).commit();
        }
    }

    public void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Item 0 must stay the search item: gr_layout takes its SearchView from there. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_favourites) {
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(getString(R.string.action_favourites))
                    .replace(R.id.frame, new vi_favourite())
                    .commit();
            show_back_btn(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void show_back_btn(AppCompatActivity activity) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
