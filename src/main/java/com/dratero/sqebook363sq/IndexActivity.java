/*
 * Builds the table of contents for a four-book novel plus a postscript as a list of 68 entries,
 * shows it through an animated adapter, and opens a reading screen for the tapped entry. onCreate
 * fills indexEntries in reading order, binds the list, then sets up advertising: an adaptive
 * banner sized to the screen width, and an interstitial shown on launch and on each entry tap when
 * one is ready. The interstitialAd field is shared by the click handler, the load callback and the
 * full-screen callback. Each path that clears it calls ensureInterstitialAd, so a fresh load
 * starts whenever no ad is held.
 */
package com.dratero.sqebook363sq;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import app.ui.AnimatedArrayAdapter;
import app.ui.SeriesItem;

import java.util.ArrayList;

public class IndexActivity extends AppCompatActivity {
    /**
     * Entries in display order. The click handler indexes this list by row position, so it must
     * keep the same order as the list handed to the adapter.
     */
    public ArrayList<SeriesItem> indexEntries;
    public ListView listView;
    /**
     * Static, so it is shared by every instance of this activity and replaced each time onCreate
     * runs.
     */
    public static AnimatedArrayAdapter adapter;


    /**
     * The banner is created in code rather than inflated from the layout, and is destroyed in
     * onDestroy.
     */
    public AdView adView;
    /**
     * Null means no interstitial is ready. A show, a dismissal or a failure to show sets it back
     * to null.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the banner view, which is added to it at runtime.
     */
    public LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ids toolbar, list and linearLayoutThatDoesNotScroll, since
        // each is looked up and used without a null check.
        setContentView(R.layout.activity_index);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_list_white_24dp);
        toolbar.setTitle(getString(R.string.index_page_header));
        // The title and navigation icon are set before the toolbar becomes the action bar.
        setSupportActionBar(toolbar);

        listView = findViewById(R.id.list);
        // A new list on every onCreate, so a recreated activity rebuilds the full index instead of
        // appending to an old one.
        indexEntries = new ArrayList<SeriesItem>();

        // Both variables are reused for each entry below. Every SeriesItem is a fresh object, so
        // reusing the variable does not alias earlier entries.
        SeriesItem seriesItem = null;
        String detail="";
        //Book-The First
        detail = "BOOK THE FIRST — THE CUP AND THE LIP \n"+
                "Chapter 1 \n" +
                "ON THE LOOK OUT";
        // Each entry passes the same heading text twice around a numeric string, and these numbers
        // rise through the whole index from 1 to 371. The first chapter of each book also carries
        // the book title as an extra leading line.
        seriesItem = new SeriesItem(
                detail, "1", detail
        );
        indexEntries.add(seriesItem);
        // Later chapters carry only two lines, the chapter number and its title, each header line
        // ending in a space before the newline.
        detail = "Chapter 2 \n" +
                "THE MAN FROM SOMEWHERE";
        seriesItem = new SeriesItem(
                detail, "3", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 3 \n" +
                "ANOTHER MAN";
        seriesItem = new SeriesItem(
                detail, "8", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 4 \n" +
                "THE R. WILFER FAMILY";
        seriesItem = new SeriesItem(
                detail, "14", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 5 \n" +
                "BOFFIN’S BOWER";
        seriesItem = new SeriesItem(
                detail, "19", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 6 \n" +
                "CUT ADRIFT";
        seriesItem = new SeriesItem(
                detail, "26", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 7 \n" +
                "MR WEGG LOOKS AFTER HIMSELF";
        seriesItem = new SeriesItem(
                detail, "33", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 8 \n" +
                "MR BOFFIN IN CONSULTATION";
        seriesItem = new SeriesItem(
                detail, "37", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 9 \n" +
                "MR AND MRS BOFFIN IN CONSULTATION";
        seriesItem = new SeriesItem(
                detail, "43", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 10 \n" +
                "A MARRIAGE CONTRACT";
        seriesItem = new SeriesItem(
                detail, "50", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 11 \n" +
                "PODSNAPPERY";
        seriesItem = new SeriesItem(
                detail, "56", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 12 \n" +
                "THE SWEAT OF AN HONEST MAN’S BROW";
        seriesItem = new SeriesItem(
                detail, "63", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 13 \n" +
                "TRACKING THE BIRD OF PREY";
        seriesItem = new SeriesItem(
                detail, "70", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 14 \n" +
                "THE BIRD OF PREY BROUGHT DOWN";
        seriesItem = new SeriesItem(
                detail, "75", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 15 \n" +
                "TWO NEW SERVANTS";
        seriesItem = new SeriesItem(
                detail, "79", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 16 \n" +
                "MINDERS AND RE-MINDERS";
        seriesItem = new SeriesItem(
                detail, "85", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 17 \n" +
                "A DISMAL SWAMP";
        seriesItem = new SeriesItem(
                detail, "92", detail
        );
        indexEntries.add(seriesItem);


        //Book-The Second
        detail = "BOOK THE SECOND — BIRDS OF A FEATHER \n" +
                "Chapter 1 \n"+
                "OF AN EDUCATIONAL CHARACTER";
        // Opening entry of Book Two, at list position 17, since Book One contributes positions 0
        // to 16.
        seriesItem = new SeriesItem(
                detail, "94", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 2 \n" +
                "STILL EDUCATIONAL";
        seriesItem = new SeriesItem(
                detail, "103", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 3 \n" +
                "A PIECE OF WORK";
        seriesItem = new SeriesItem(
                detail, "108", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 4 \n" +
                "CUPID PROMPTED";
        seriesItem = new SeriesItem(
                detail, "113", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 5 \n" +
                "MERCURY PROMPTING";
        seriesItem = new SeriesItem(
                detail, "119", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 6 \n" +
                "A RIDDLE WITHOUT AN ANSWER";
        seriesItem = new SeriesItem(
                detail, "126", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 7 \n" +
                "IN WHICH A FRIENDLY MOVE IS ORIGINATED";
        seriesItem = new SeriesItem(
                detail, "132", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 8 \n" +
                "IN WHICH AN INNOCENT ELOPEMENT OCCURS";
        seriesItem = new SeriesItem(
                detail, "137", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 9 \n" +
                "IN WHICH THE ORPHAN MAKES HIS WILL";
        seriesItem = new SeriesItem(
                detail, "144", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 10 \n" +
                "A SUCCESSOR";
        seriesItem = new SeriesItem(
                detail, "148", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 11 \n" +
                "SOME AFFAIRS OF THE HEART";
        seriesItem = new SeriesItem(
                detail, "151", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 12 \n" +
                "MORE BIRDS OF PREY";
        seriesItem = new SeriesItem(
                detail, "157", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 13 \n" +
                "A SOLO AND A DUETT";
        seriesItem = new SeriesItem(
                detail, "164", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 14 \n" +
                "STRONG OF PURPOSE";
        seriesItem = new SeriesItem(
                detail, "170", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 15 \n" +
                "THE WHOLE CASE SO FAR";
        seriesItem = new SeriesItem(
                detail, "176", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 16 \n" +
                "AN ANNIVERSARY OCCASION";
        seriesItem = new SeriesItem(
                detail, "183", detail
        );
        indexEntries.add(seriesItem);


        //Book-The Third
        detail = "BOOK THE THIRD — A LONG LANE \n" +
                "Chapter 1 \n"+
                "LODGERS IN QUEER STREET";
        // Position 33: 17 entries from Book One plus 16 from Book Two come before it.
        seriesItem = new SeriesItem(
                detail, "188", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 2 \n" +
                "A RESPECTED FRIEND IN A NEW ASPECT";
        seriesItem = new SeriesItem(
                detail, "194", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 3 \n" +
                "THE SAME RESPECTED FRIEND IN MORE ASPECTS THAN ONE";
        seriesItem = new SeriesItem(
                detail, "199", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 4 \n" +
                "A HAPPY RETURN OF THE DAY";
        seriesItem = new SeriesItem(
                detail, "202", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 5 \n" +
                "THE GOLDEN DUSTMAN FALLS INTO BAD COMPANY";
        seriesItem = new SeriesItem(
                detail, "208", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 6 \n" +
                "THE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY";
        seriesItem = new SeriesItem(
                detail, "215", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 7 \n" +
                "THE FRIENDLY MOVE TAKES UP A STRONG POSITION";
        seriesItem = new SeriesItem(
                detail, "222", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 8 \n" +
                "THE END OF A LONG JOURNEY";
        seriesItem = new SeriesItem(
                detail, "227", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 9 \n" +
                "SOMEBODY BECOMES THE SUBJECT OF A PREDICTION";
        seriesItem = new SeriesItem(
                detail, "232", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 10 \n" +
                "SCOUTS OUT";
        seriesItem = new SeriesItem(
                detail, "240", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 11 \n" +
                "IN THE DARK";
        seriesItem = new SeriesItem(
                detail, "246", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 12 \n" +
                "MEANING MISCHIEF";
        seriesItem = new SeriesItem(
                detail, "250", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 13 \n" +
                "GIVE A DOG A BAD NAME, AND HANG HIM";
        seriesItem = new SeriesItem(
                detail, "254", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 14 \n" +
                "MR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN’S NOSE";
        seriesItem = new SeriesItem(
                detail, "259", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 15 \n" +
                "THE GOLDEN DUSTMAN AT HIS WORST";
        seriesItem = new SeriesItem(
                detail, "265", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 16 \n" +
                "THE FEAST OF THE THREE HOBGOBLINS";
        seriesItem = new SeriesItem(
                detail, "272", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 17 \n" +
                "A SOCIAL CHORUS";
        seriesItem = new SeriesItem(
                detail, "279", detail
        );
        indexEntries.add(seriesItem);


        //Book- The Fourth
        detail = "BOOK THE FOURTH — A TURNING \n"+
                "Chapter 1 \n" +
                "SETTING TRAPS";
        // Position 50, after 17 + 16 + 17 earlier entries.
        seriesItem = new SeriesItem(
                detail, "284", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 2 \n" +
                "THE GOLDEN DUSTMAN RISES A LITTLE";
        seriesItem = new SeriesItem(
                detail, "289", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 3 \n" +
                "THE GOLDEN DUSTMAN SINKS AGAIN";
        seriesItem = new SeriesItem(
                detail, "294", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 4 \n" +
                "A RUNAWAY MATCH";
        seriesItem = new SeriesItem(
                detail, "299", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 5 \n" +
                "CONCERNING THE MENDICANT’S BRIDE";
        seriesItem = new SeriesItem(
                detail, "304", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 6 \n" +
                "A CRY FOR HELP";
        seriesItem = new SeriesItem(
                detail, "312", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 7 \n" +
                "BETTER TO BE ABEL THAN CAIN";
        seriesItem = new SeriesItem(
                detail, "318", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 8 \n" +
                "A FEW GRAINS OF PEPPER";
        seriesItem = new SeriesItem(
                detail, "323", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 9 \n" +
                "TWO PLACES VACATED";
        seriesItem = new SeriesItem(
                detail, "328", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 10 \n" +
                "THE DOLLS’ DRESSMAKER DISCOVERS A WORD";
        seriesItem = new SeriesItem(
                detail, "333", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 11 \n" +
                "EFFECT IS GIVEN TO THE DOLLS’ DRESSMAKER’S DISCOVERY";
        seriesItem = new SeriesItem(
                detail, "336", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 12 \n" +
                "THE PASSING SHADOW";
        seriesItem = new SeriesItem(
                detail, "341", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 13 \n" +
                "SHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST";
        seriesItem = new SeriesItem(
                detail, "347", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 14 \n" +
                "CHECKMATE TO THE FRIENDLY MOVE";
        seriesItem = new SeriesItem(
                detail, "352", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 15 \n" +
                "WHAT WAS CAUGHT IN THE TRAPS THAT WERE SET";
        seriesItem = new SeriesItem(
                detail, "358", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 16 \n" +
                "PERSONS AND THINGS IN GENERAL";
        seriesItem = new SeriesItem(
                detail, "363", detail
        );
        indexEntries.add(seriesItem);
        detail = "Chapter 17 \n" +
                "THE VOICE OF SOCIETY";
        seriesItem = new SeriesItem(
                detail, "368", detail
        );
        indexEntries.add(seriesItem);

        //POSTSCRIPT
        detail = "POSTSCRIPT \n" +
                "IN LIEU OF PREFACE";
        // Last entry, at position 67. The postscript has no book line and no chapter number.
        seriesItem = new SeriesItem(
                detail, "371", detail
        );
        indexEntries.add(seriesItem);

        // The adapter gets the same list object that onItemClick reads, so rows and click
        // positions line up. It is given the application context rather than the activity.
        adapter = new AnimatedArrayAdapter(indexEntries, this.getApplicationContext());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The position is zero-based and used directly as the list index. Position 0 is
                // the Book One opening and position 67 is the postscript.
                SeriesItem item = indexEntries.get(position);
                Intent i = new Intent(view.getContext(), DisplayActivity.class);
                // The extra keys are plain string literals, so whatever reads them must use the
                // exact spellings Title and PageNo.
                i.putExtra("Title", item.detail);
                i.putExtra("PageNo", item.label);
                // If a DisplayActivity is already in the task, the activities above it are closed
                // instead of a second reader being stacked on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 0);
                // Showing is skipped when no interstitial has finished loading, so a tap never
                // waits for an ad.
                if (interstitialAd != null) {
                    interstitialAd.show(IndexActivity.this);
                }
                // Starts a new load only if the field is null at this moment. After a show, the
                // full-screen callback clears the field and triggers the reload itself.
                ensureInterstitialAd();
            }
        });

        // The completion callback is empty, so nothing here waits for initialization before the
        // banner and interstitial requests below are made.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override public void onInitializationComplete(InitializationStatus initializationStatus) { }
        });

        // The banner is added to this container once per onCreate.
        adContainer = (LinearLayout) findViewById(R.id.linearLayoutThatDoesNotScroll);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(adView);

        // Reads the display width in physical pixels together with the density scale, which the
        // adaptive banner size needs.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units, truncating the result. A 1080-pixel-wide
        // screen at density 3.0 gives 360. At density 2.625 it gives 411, since 1080 / 2.625 =
        // 411.43.
        int adWidth = (int) (widthPixels/density);
        // The anchored adaptive size takes the width in dp and picks a height for the current
        // orientation, so a rotation that recreates the activity recomputes it.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set on the view before loadAd is called on it.
        adView.setAdSize(adSize);

        // A plain request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Starts the first interstitial load. The load completes asynchronously, so the field is
        // filled only later, in onAdLoaded.
        loadInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show(IndexActivity.this);
        }
        ensureInterstitialAd();

        // Every banner event requests a new banner
        adView.setAdListener(new AdListener() {
            // Clicking, opening or closing the banner, or a failed load, all start a fresh request
            // on the same view. Only a successful load leaves it alone.
            @Override
            public void onAdClicked() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

            // Nothing happens on success, so a loaded banner stays until one of the other events
            // replaces it.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Requests one interstitial. On success it stores the ad and attaches a callback that clears
     * the field once the ad is shown, dismissed or fails to show, then asks for the next ad. On a
     * load failure the field stays null and a new load starts right away.
     */
    public void loadInterstitialAd() {
        // Built once per load and attached only to the ad that this load returns.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing on show means a tap while this ad is on screen finds no ad in
                        // the field and starts the next load, so the click handler cannot show
                        // this ad object a second time.
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }
                };
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from resources. The callbacks run later, so this method returns
        // before interstitialAd changes.
        InterstitialAd.load(
                this,
                getString(R.string.interstitial_ad_id),
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaves no ad and immediately starts another load through
                        // ensureInterstitialAd.
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        // The ad is stored and given its full-screen callback in the same
                        // callback, before any later tap can read the field.
                        interstitialAd = loadedAd;
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });
    }

    /**
     * Loads only when the field is null. It checks nothing but the field, so a load already under
     * way does not stop another one from starting.
     */
    public void ensureInterstitialAd() {
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
    }
}
