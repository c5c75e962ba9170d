/*
 * Shows a book one page at a time from text assets, and keeps the current page, title and reader
 * settings as strings in the "InAppData" SharedPreferences file. onCreate seeds default settings
 * on the first run, sets up banner and interstitial ads, the toolbar and navigation drawer, and
 * builds the page table with populatePages. It then calls showPage for the stored page, or for the
 * page and title passed in the launching Intent. The activity also serves as the
 * SwipeListener.PageNavigator: its onRightPage and onLeftPage look up the neighbouring entry in
 * the page table and call showPage again. Every setting read goes through getPreference plus a
 * parse, and every write goes through putPreference, so preferences are the single shared state
 * between these methods.
 */
package com.dratero.sqebook363sq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.MoreClickListener;
import app.ui.NextPageClickListener;
import app.ui.PreviousPageClickListener;
import app.ui.SeriesItem;
import app.ui.SwipeListener;

import androidx.core.graphics.drawable.DrawableCompat;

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
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Besides the layout, its state is the public fields below: ad objects, the gesture handler, the
 * page table and the latest preference handles. Because the fields are public, any code holding a
 * reference to this activity can read and replace them.
 */
public class DisplayActivity extends AppCompatActivity implements SwipeListener.PageNavigator, NavigationView.OnNavigationItemSelectedListener {

    // Ad variables
    public AdView bannerAd;
    /**
     * Null whenever no interstitial is ready. Only the load callback sets it, and every
     * full-screen callback and every failed load clears it.
     */
    public InterstitialAd interstitialAd;
    /**
     * Layout that receives the banner view created in code in onCreate.
     */
    public LinearLayout adContainer;

    /**
     * Assigned near the end of onCreate. dispatchTouchEvent reads it on every touch, so it must be
     * set before touches are dispatched.
     */
    public SwipeListener gestureHandler;
    /**
     * Page table filled by populatePages. Index i holds the entry built with page string i + 1,
     * and onRightPage and onLeftPage rely on that order when they turn a page number into an
     * index.
     */
    public ArrayList<SeriesItem> pages;
    /**
     * The last entry looked up by onRightPage or onLeftPage, including a lookup whose page check
     * then failed.
     */
    public SeriesItem currentPage;
    /**
     * Reassigned by every getPreference and putPreference call, always to the "InAppData" file.
     */
    public SharedPreferences prefs;
    /**
     * Replaced by each putPreference call, so it only ever holds the editor of the latest write.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Reused for three buttons in turn, so after onCreate it refers to the btnMore button.
     */
    public Button navButton;

    /**
     * Sees every touch before any view does. While the gesture handler is enabled, the untouched
     * event first goes to its detector. When requiredTaps is 1, the same event object is then
     * rewritten to ACTION_CANCEL, so views below get a cancel instead of the original action. The
     * event is passed on to super in every case.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (gestureHandler.enabled) {

            // The detector must receive the event before setAction changes it below, or it would
            // only ever see cancels.
            gestureHandler.detector.onTouchEvent(event);
            if (gestureHandler.requiredTaps == 1) {
                // setAction changes the shared MotionEvent, so super.dispatchTouchEvent and every
                // child view receive the cancel.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * An open drawer is closed and nothing else happens. Otherwise
     * BackPressHandler.handleBackPress() is called, and the activity then navigates up to
     * MainActivity with navigateUpTo. super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        } else {
            BackPressHandler.handleBackPress();
        }

        // navigateUpTo finishes this activity and moves to the MainActivity given by the Intent.
        Intent upIntent = new Intent(this, MainActivity.class);
        navigateUpTo(upIntent);
    }


    /**
     * The order of steps matters. Preferences are seeded before anything parses them. The page
     * table is built before showPage and before any navigation callback can run. gestureHandler is
     * created only after the first page is shown. The toolbar tint reads FontColor here, so a
     * stored value that is not an int string throws NumberFormatException during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_display);

        // Same file name as in getPreference and putPreference, so all three work on one store.
        prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
        // Seeding happens only while "PageNo" is absent, that is on the first run or after the
        // data is cleared. The other keys are not checked one by one. getPreference returns "Test"
        // for any missing key, and the Integer.parseInt and Float.parseFloat calls that read these
        // keys cannot parse that.
        if (!prefs.contains("PageNo")) {
            putPreference("Title", getString(R.string.sp_first_title));
            putPreference("PageNo", "1");
            // FontSize is in sp. showPage parses it as a float, and applyFontSize writes it back
            // rounded to a whole number.
            putPreference("FontSize", "18");
            // The spinner indexes are stored as strings. showPage switches on
            // FontFormatSpinnerIndex with the values "0" to "4".
            putPreference("FontSizeSpinnerIndex", "2");
            // FontColor and BGColor hold ARGB color ints in decimal. -1 is 0xFFFFFFFF, opaque
            // white, and -16777216 (BGColor on the next line) is 0xFF000000, opaque black.
            putPreference("FontColor", "-1");
            putPreference("BGColor", "-16777216");
            putPreference("ReadModeSpinnerIndex", "0");
            putPreference("FontFormatSpinnerIndex", "0");
        }


        // Starts the Mobile Ads SDK. The completion callback does nothing, and the banner and
        // interstitial requests below are issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is created in code and added to this container, so it needs no entry in the
        // layout. Its ad unit id comes from a string resource.
        adContainer = findViewById(R.id.linearLayoutThatDoesNotScroll);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(bannerAd);

        // The adaptive banner size takes the screen width in dp, which is widthPixels / density.
        // For example, 1080 px at density 3.0 gives 360 dp. The int cast truncates, so 1080 / 2.75
        // = 392.7 becomes 392.
        final Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (widthPixels / density));
        bannerAd.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The first banner request. The listener set below issues every later one.
        bannerAd.loadAd(adRequest);
        // loadInterstitialAd only starts an asynchronous load. show() below therefore runs only if
        // interstitialAd already holds an ad at this point. ensureInterstitialAd then starts
        // another load whenever the field is still null.
        loadInterstitialAd();

        if (interstitialAd != null)
            interstitialAd.show(DisplayActivity.this);
        ensureInterstitialAd();

        // Every banner event requests a fresh ad
        bannerAd.setAdListener(new AdListener() {

            // A failed banner load requests a new banner at once with a fresh AdRequest.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);
            }

            // A click also triggers a new banner request.
            @Override
            public void onAdClicked() {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);
            }

            // Success is the one banner event that does not request another ad; the loaded banner
            // stays in place.
            @Override
            public void onAdLoaded() {
            }
            // Opening and closing the ad's overlay each request a new banner as well.
            @Override
            public void onAdOpened() {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);
            }
            @Override
            public void onAdClosed() {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                bannerAd.loadAd(adRequest);

            }
        });

        // The menu icon is tinted with the saved font color, the same color showPage later gives
        // the toolbar title.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        int color3 = Math.round(Integer.parseInt(getPreference("FontColor")));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_menu_black_24dp);
        // requireNonNull throws a NullPointerException with this message if the drawable resource
        // cannot be loaded.
        Objects.requireNonNull(drawable, "Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");

        // A FontColor of 0, fully transparent black, throws IllegalStateException and ends
        // onCreate. Any other value tints a mutate()d copy, so other users of this drawable
        // resource keep the original color. SRC_IN keeps the icon's shape and fills it with the
        // tint color.
        if (color3 != 0) {
            Drawable wrappedDrawable = DrawableCompat.wrap(drawable.mutate());
            wrappedDrawable.setTint(color3);
            wrappedDrawable.setTintMode(PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(wrappedDrawable);
        } else throw new IllegalStateException("Some Thing Went Wrong, Please Close and Reopen this app. If Problem Continues, Please Uninstall and Reinstall this App");

        // Installs the toolbar as the action bar once its navigation icon is set.
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. It is registered as a
        // drawer listener so it follows open and close events.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Taps on drawer items are handled by onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // The page table must exist before any swipe callback runs, because onRightPage and
        // onLeftPage index into it.
        populatePages();
        // Extras from the launching Intent, when present, replace the stored title and page before
        // display. Clearing them afterwards means a later onCreate that receives this same Intent
        // shows the stored page, which may have moved on by then, instead of the page in the
        // extras.
        if (getIntent().getExtras() != null) {
            putPreference("Title", getIntent().getExtras().getString("Title"));
            putPreference("PageNo", getIntent().getExtras().getString("PageNo"));
            getIntent().replaceExtras((Bundle) null);
        }
        // showPage writes both values back to preferences, renders the page text and reapplies
        // every display setting.
        showPage(getPreference("PageNo"), getPreference("Title"));

        // The activity is passed for both constructor parameters, since it is both an Activity and
        // a SwipeListener.PageNavigator.
        gestureHandler = new SwipeListener(this, this);

        prefs = this.getSharedPreferences("InAppData", MODE_PRIVATE);
        // The editor is kept in the prefsEditor field until the next putPreference replaces it.
        prefsEditor = prefs.edit();

        prefsEditor.putString("Username", "TestUN");
        prefsEditor.putString("Password", "TestPWD");
        prefsEditor.commit();

        // Each button gets a listener built with this activity. navButton is overwritten each
        // time, so only the last button stays referenced.
        navButton = (Button) findViewById(R.id.btnNext);
        navButton.setOnClickListener(new NextPageClickListener(this));
        navButton = (Button) findViewById(R.id.btnPrevious);
        navButton.setOnClickListener(new PreviousPageClickListener(this));
        navButton = (Button) findViewById(R.id.btnMore);
        navButton.setOnClickListener(new MoreClickListener(this));
    }

    /**
     * Releases the banner before the activity is torn down. bannerAd is assigned early in
     * onCreate, so it is set whenever creation got that far.
     */
    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Starts one asynchronous interstitial request. The FullScreenContentCallback built first is
     * attached only when a load succeeds. Each of its three handlers clears interstitialAd and
     * calls ensureInterstitialAd, so a new load starts as soon as an ad is shown, dismissed or
     * fails to show. This lets the next ad load while the current one is on screen.
     */
    public void loadInterstitialAd() {
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when the ad failed to show.
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field as soon as the ad is shown means show() in onCreate
                        // can never be given this same ad object again.
                        interstitialAd = null;
                        ensureInterstitialAd();
                    }
                };
        // The ad unit id comes from a string resource, separate from the banner's.
        String adUnitId = getString(R.string.interstitial_ad_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The load is asynchronous, so interstitialAd stays null until onAdLoaded runs.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                ensureInterstitialAd();
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The callback is attached to the loaded ad, so its full-screen events reset the
                // field and request a replacement.
                interstitialAd = ad;
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            }
        });
    }

    /**
     * The check looks only at the field. A load that is still in progress also leaves the field
     * null, so calling this during such a load starts a second request.
     */
    public void ensureInterstitialAd() {
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
    }

    /**
     * Returns true without inflating anything, so the options menu has no items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Passes every item to the default handling, which includes the home/up button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The three known drawer items open the index, settings or series screen. Any other item only
     * closes the drawer. The drawer closes in every case, and returning true marks the tapped item
     * as handled and selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_index) {
            startActivity(new Intent(this, IndexActivity.class));
        } else if (item.getItemId() == R.id.nav_settings) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (item.getItemId() == R.id.nav_more_books) {
            startActivity(new Intent(this, SeriesActivity.class));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }



    /**
     * Stores pageNo and bookTitle in preferences first, then fills the title and page number views
     * from those stored values. It then loads the page text from assets and reapplies font size,
     * color, background and typeface from preferences. pageNo must be the bare number used in the
     * asset names: "12" reads files/C_12.txt, or files/C_12S.txt if the first file cannot be
     * opened.
     */
    public void showPage(String pageNo, String bookTitle) {

        // trial stays 1 while the plain file can be opened, and drops to 0 when the probe below
        // fails.
        int trial = 1;
        String filename = "files/C_" + pageNo + ".txt";
        String filenameS = "files/C_" + pageNo + "S" + ".txt";
        InputStream is;

        // Storing first makes this the page restored on the next onCreate. The views below read
        // the values back from preferences, not from the parameters.
        putPreference("PageNo", pageNo);
        putPreference("Title", bookTitle);

        TextView myTitle = (TextView) findViewById(R.id.txtDisplayTitle);
        myTitle.setText(getPreference("Title"));
        // The title is fixed at 30sp and the page number at 20sp. Only the content size follows
        // the FontSize setting.
        myTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        TextView myPageNo = (TextView) findViewById(R.id.tvPageNo);
        myPageNo.setText(getPreference("PageNo"));
        myPageNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        StringBuilder buf = new StringBuilder();

        TextView myTextView;
        myTextView = (TextView) findViewById(R.id.txtDisplayContent);
        // Fall back to the "S" file when the plain page file cannot be opened
        try {
            // Opening and closing the file only probes whether it can be opened. Any exception,
            // not only IOException, switches to the S file.
            getAssets().open(filename).close();
        } catch (Exception e) {
            trial--;
        }
        try {
            if (trial > 0) {
                AssetManager assetManager = getAssets();
                is = assetManager.open(filename);
            } else {
                is = getAssets().open(filenameS);
            }
            // Without an explicit charset, InputStreamReader decodes with the platform default,
            // which on Android is UTF-8.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            // Skip the first line
            reader.readLine();

            // mLine starts non-null so the loop body runs at least once. The loop ends after
            // readLine returns null at end of file.
            String mLine = "";
            while (mLine != null) {
                mLine = reader.readLine();
                // Lines that contain the story_title_manipulation_text string resource are
                // dropped, and so are empty lines; lines of only spaces are kept. Each kept line
                // becomes a newline, two tabs, the line and another newline. So kept lines "a" and
                // "b" give "\n\t\ta\n\n\t\tb\n", with a blank line between paragraphs.
                if (mLine != null)
                    if(mLine.contains(getString(R.string.story_title_manipulation_text)) || mLine.equals("")) {
                    } else {
                        buf.append("\n");
                        buf.append("\t\t" + mLine);
                        buf.append("\n");
                    }
            }
            reader.close();

            // The whole page is set on the view in one call, after the file has been fully read.
            myTextView.setText(buf.toString());


        } catch (IOException e) {
            // On an IOException, including the case where neither file exists, the text built so
            // far is shown. That text is empty if opening failed.
            myTextView.setText(buf.toString());
        }

        // Apply the saved font settings
        applyFontSize(Float.parseFloat(getPreference("FontSize")));

        // Apply font color.
        Integer savedFontColor = Math.round(Integer.parseInt(getPreference("FontColor")));
        // The parsed value replaces the stored string under the same key.
        putPreference("FontColor", savedFontColor.toString());
        // Content, title, toolbar title and page number all use FontColor, the same value onCreate
        // uses to tint the menu icon.
        TextView myFontContent = (TextView) findViewById(R.id.txtDisplayContent);
        myFontContent.setTextColor(savedFontColor);
        TextView myFontTitle = (TextView) findViewById(R.id.txtDisplayTitle);
        myFontTitle.setTextColor(savedFontColor);
        Toolbar myTitleColor = (Toolbar) findViewById(R.id.toolbar);
        myTitleColor.setTitleTextColor(savedFontColor);
        TextView myFontColorPageNo = (TextView) findViewById(R.id.tvPageNo);
        myFontColorPageNo.setTextColor(savedFontColor);

        //Change and apply the background color
        Integer savedBGColor = Math.round(Integer.parseInt(getPreference("BGColor")));
        // BGColor is written back the same way as FontColor above.
        putPreference("BGColor", savedBGColor.toString());
        // The background goes on the content layout, the drawer and the toolbar, so all three
        // share BGColor.
        RelativeLayout myBACKGROUND = (RelativeLayout) findViewById(R.id.layout_background);
        myBACKGROUND.setBackgroundColor(savedBGColor);
        DrawerLayout myDRAWERBACKGROUND = (DrawerLayout) findViewById(R.id.drawer_layout);
        myDRAWERBACKGROUND.setBackgroundColor(savedBGColor);
        Toolbar myTITLEBAR = (Toolbar) findViewById(R.id.toolbar);
        myTITLEBAR.setBackgroundColor(savedBGColor);

        // Apply font format
        TextView myFontFormat = findViewById(R.id.txtDisplayContent);
        TextView myTitle2 = (TextView) findViewById(R.id.txtDisplayTitle);
        // Indexes "0" and "4" give the same result: normal content with a bold title. For "1" to
        // "3", title and content get the same style. Any other string, including the "Test"
        // default for a missing key, leaves both typefaces as they were. A null typeface with a
        // style makes TextView use the default family in that style.
        String savedFontFormatIndex = getPreference("FontFormatSpinnerIndex");
        switch (savedFontFormatIndex) {
            case "0":
                myFontFormat.setTypeface(null, Typeface.NORMAL);
                myTitle2.setTypeface(null, Typeface.BOLD);
                break;
            case "1":
                myFontFormat.setTypeface(null, Typeface.BOLD);
                myTitle2.setTypeface(null, Typeface.BOLD);
                break;
            case "2":
                myFontFormat.setTypeface(null, Typeface.ITALIC);
                myTitle2.setTypeface(null, Typeface.ITALIC);
                break;
            case "3":
                myFontFormat.setTypeface(null, Typeface.BOLD_ITALIC);
                myTitle2.setTypeface(null, Typeface.BOLD_ITALIC);
                break;
            case "4":
                myFontFormat.setTypeface(null, Typeface.NORMAL);
                myTitle2.setTypeface(null, Typeface.BOLD);
                break;
        }

    }

    /**
     * Moves forward one page. r is one past the stored page, and the lookup index is capped at the
     * last entry so it stays inside the list. The page changes only when the entry's page number
     * equals r. With 371 entries, page 370 gives r = 371 and index 370, and that page is shown.
     * Page 371 gives r = 372 and again index 370, so the move happens only if that entry reports
     * 372; otherwise the Snackbar appears.
     */
    @Override
    public void onRightPage() {
        // Integer.valueOf throws NumberFormatException if PageNo is not a number string.
        int r = Integer.valueOf(getPreference("PageNo")) + 1;
        currentPage = pages.get(Math.min(r, pages.size()) - 1);
        if (currentPage.getPageNo() == r) {
            // The enter/exit animation pair for forward moves; onLeftPage uses the enter2/exit2
            // pair.
            DisplayActivity.super.overridePendingTransition(R.anim.enter,R.anim.exit);
            showPage(String.valueOf(r), currentPage.getTitle());
        } else {
            // Shown when the looked-up entry's page number differs from r, which is how the end of
            // the book is reported.
            Snackbar.make(this.findViewById(R.id.snack_bar), "Page not found", Snackbar.LENGTH_SHORT).show();
        }

    }

    /**
     * Mirror of onRightPage. The index is Math.max(r, 1) - 1. From page 5, r = 4 reads index 3,
     * the entry built with "4". From page 1, r = 0 still reads index 0, the entry built with "1",
     * so unless that entry reports page 0 the Snackbar is shown and the page does not change.
     */
    @Override
    public void onLeftPage() {
        int r = Integer.valueOf(getPreference("PageNo")) - 1;
        currentPage = pages.get(Math.max(r, 1) - 1);
        if (currentPage.getPageNo() == r) {
            DisplayActivity.super.overridePendingTransition(R.anim.enter2,R.anim.exit2);
            showPage(String.valueOf(r), currentPage.getTitle());
        } else {
            Snackbar.make(this.findViewById(R.id.snack_bar), "Page not found", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the size rounded to a whole number but applies the unrounded value in sp. For
     * example, 18.6 is saved as "19" yet shown at 18.6sp until the next showPage reads back 19.
     * The parameter is a boxed Float, so a null argument throws when it is unboxed.
     */
    public void applyFontSize(Float sizeSP) {
        putPreference("FontSize", Integer.valueOf(Math.round(sizeSP)).toString());
        TextView myFontContent = (TextView) findViewById(R.id.txtDisplayContent);
        myFontContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSP);
    }

    /**
     * Writes a single string and commits it synchronously on the calling thread, so the value is
     * stored before the next getPreference reads it. prefs and prefsEditor are reset on every
     * call.
     */
    public void putPreference(String key, String value) {
        prefs = this.getSharedPreferences("InAppData", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    /**
     * Reads from the same "InAppData" file. A missing key yields "Test", which the numeric callers
     * cannot parse.
     */
    public String getPreference(String key) {
        prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
        String result = prefs.getString(key, "Test");
        return result;
    }

    /**
     * Rebuilds the page table on each call with 371 entries in reading order. Their page strings
     * run from "1" to "371" with no gaps, so the entry for page n sits at index n - 1. Each entry
     * carries the chapter heading used as the page title, repeated for every page of that chapter,
     * and an empty third argument.
     */
    public void populatePages() {

        // A new list replaces any earlier one, so calling this method again leaves no duplicates.
        pages = new ArrayList<>();
        // Titles break their heading lines with \n. The first chapter of each book also carries
        // the book heading in front of the chapter line.
        pages.add(new SeriesItem("BOOK THE FIRST \u2014 THE CUP AND THE LIP \nChapter 1 \nON THE LOOK OUT", "1", ""));
        pages.add(new SeriesItem("BOOK THE FIRST \u2014 THE CUP AND THE LIP \nChapter 1 \nON THE LOOK OUT", "2", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE MAN FROM SOMEWHERE", "3", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE MAN FROM SOMEWHERE", "4", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE MAN FROM SOMEWHERE", "5", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE MAN FROM SOMEWHERE", "6", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE MAN FROM SOMEWHERE", "7", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "8", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "9", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "10", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "11", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "12", ""));
        pages.add(new SeriesItem("Chapter 3 \nANOTHER MAN", "13", ""));
        pages.add(new SeriesItem("Chapter 4 \nTHE R. WILFER FAMILY", "14", ""));
        pages.add(new SeriesItem("Chapter 4 \nTHE R. WILFER FAMILY", "15", ""));
        pages.add(new SeriesItem("Chapter 4 \nTHE R. WILFER FAMILY", "16", ""));
        pages.add(new SeriesItem("Chapter 4 \nTHE R. WILFER FAMILY", "17", ""));
        pages.add(new SeriesItem("Chapter 4 \nTHE R. WILFER FAMILY", "18", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "19", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "20", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "21", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "22", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "23", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "24", ""));
        pages.add(new SeriesItem("Chapter 5 \nBOFFIN\u2019S BOWER", "25", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "26", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "27", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "28", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "29", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "30", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "31", ""));
        pages.add(new SeriesItem("Chapter 6 \nCUT ADRIFT", "32", ""));
        pages.add(new SeriesItem("Chapter 7 \nMR WEGG LOOKS AFTER HIMSELF", "33", ""));
        pages.add(new SeriesItem("Chapter 7 \nMR WEGG LOOKS AFTER HIMSELF", "34", ""));
        pages.add(new SeriesItem("Chapter 7 \nMR WEGG LOOKS AFTER HIMSELF", "35", ""));
        pages.add(new SeriesItem("Chapter 7 \nMR WEGG LOOKS AFTER HIMSELF", "36", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "37", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "38", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "39", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "40", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "41", ""));
        pages.add(new SeriesItem("Chapter 8 \nMR BOFFIN IN CONSULTATION", "42", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "43", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "44", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "45", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "46", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "47", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "48", ""));
        pages.add(new SeriesItem("Chapter 9 \nMR AND MRS BOFFIN IN CONSULTATION", "49", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "50", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "51", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "52", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "53", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "54", ""));
        pages.add(new SeriesItem("Chapter 10 \nA MARRIAGE CONTRACT", "55", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "56", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "57", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "58", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "59", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "60", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "61", ""));
        pages.add(new SeriesItem("Chapter 11 \nPODSNAPPERY", "62", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "63", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "64", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "65", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "66", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "67", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "68", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE SWEAT OF AN HONEST MAN\u2019S BROW", "69", ""));
        pages.add(new SeriesItem("Chapter 13 \nTRACKING THE BIRD OF PREY", "70", ""));
        pages.add(new SeriesItem("Chapter 13 \nTRACKING THE BIRD OF PREY", "71", ""));
        pages.add(new SeriesItem("Chapter 13 \nTRACKING THE BIRD OF PREY", "72", ""));
        pages.add(new SeriesItem("Chapter 13 \nTRACKING THE BIRD OF PREY", "73", ""));
        pages.add(new SeriesItem("Chapter 13 \nTRACKING THE BIRD OF PREY", "74", ""));
        pages.add(new SeriesItem("Chapter 14 \nTHE BIRD OF PREY BROUGHT DOWN", "75", ""));
        pages.add(new SeriesItem("Chapter 14 \nTHE BIRD OF PREY BROUGHT DOWN", "76", ""));
        pages.add(new SeriesItem("Chapter 14 \nTHE BIRD OF PREY BROUGHT DOWN", "77", ""));
        pages.add(new SeriesItem("Chapter 14 \nTHE BIRD OF PREY BROUGHT DOWN", "78", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "79", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "80", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "81", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "82", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "83", ""));
        pages.add(new SeriesItem("Chapter 15 \nTWO NEW SERVANTS", "84", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "85", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "86", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "87", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "88", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "89", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "90", ""));
        pages.add(new SeriesItem("Chapter 16 \nMINDERS AND RE-MINDERS", "91", ""));
        pages.add(new SeriesItem("Chapter 17 \nA DISMAL SWAMP", "92", ""));
        pages.add(new SeriesItem("Chapter 17 \nA DISMAL SWAMP", "93", ""));
        // From here a new book heading starts and chapter numbers restart at 1.
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "94", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "95", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "96", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "97", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "98", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "99", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "100", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "101", ""));
        pages.add(new SeriesItem("BOOK THE SECOND \u2014 BIRDS OF A FEATHER \nChapter 1 \nOF AN EDUCATIONAL CHARACTER", "102", ""));
        pages.add(new SeriesItem("Chapter 2 \nSTILL EDUCATIONAL", "103", ""));
        pages.add(new SeriesItem("Chapter 2 \nSTILL EDUCATIONAL", "104", ""));
        pages.add(new SeriesItem("Chapter 2 \nSTILL EDUCATIONAL", "105", ""));
        pages.add(new SeriesItem("Chapter 2 \nSTILL EDUCATIONAL", "106", ""));
        pages.add(new SeriesItem("Chapter 2 \nSTILL EDUCATIONAL", "107", ""));
        pages.add(new SeriesItem("Chapter 3 \nA PIECE OF WORK", "108", ""));
        pages.add(new SeriesItem("Chapter 3 \nA PIECE OF WORK", "109", ""));
        pages.add(new SeriesItem("Chapter 3 \nA PIECE OF WORK", "110", ""));
        pages.add(new SeriesItem("Chapter 3 \nA PIECE OF WORK", "111", ""));
        pages.add(new SeriesItem("Chapter 3 \nA PIECE OF WORK", "112", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "113", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "114", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "115", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "116", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "117", ""));
        pages.add(new SeriesItem("Chapter 4 \nCUPID PROMPTED", "118", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "119", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "120", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "121", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "122", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "123", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "124", ""));
        pages.add(new SeriesItem("Chapter 5 \nMERCURY PROMPTING", "125", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "126", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "127", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "128", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "129", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "130", ""));
        pages.add(new SeriesItem("Chapter 6 \nA RIDDLE WITHOUT AN ANSWER", "131", ""));
        pages.add(new SeriesItem("Chapter 7 \nIN WHICH A FRIENDLY MOVE IS ORIGINATED", "132", ""));
        pages.add(new SeriesItem("Chapter 7 \nIN WHICH A FRIENDLY MOVE IS ORIGINATED", "133", ""));
        pages.add(new SeriesItem("Chapter 7 \nIN WHICH A FRIENDLY MOVE IS ORIGINATED", "134", ""));
        pages.add(new SeriesItem("Chapter 7 \nIN WHICH A FRIENDLY MOVE IS ORIGINATED", "135", ""));
        pages.add(new SeriesItem("Chapter 7 \nIN WHICH A FRIENDLY MOVE IS ORIGINATED", "136", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "137", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "138", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "139", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "140", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "141", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "142", ""));
        pages.add(new SeriesItem("Chapter 8 \nIN WHICH AN INNOCENT ELOPEMENT OCCURS", "143", ""));
        pages.add(new SeriesItem("Chapter 9 \nIN WHICH THE ORPHAN MAKES HIS WILL", "144", ""));
        pages.add(new SeriesItem("Chapter 9 \nIN WHICH THE ORPHAN MAKES HIS WILL", "145", ""));
        pages.add(new SeriesItem("Chapter 9 \nIN WHICH THE ORPHAN MAKES HIS WILL", "146", ""));
        pages.add(new SeriesItem("Chapter 9 \nIN WHICH THE ORPHAN MAKES HIS WILL", "147", ""));
        pages.add(new SeriesItem("Chapter 10 \nA SUCCESSOR", "148", ""));
        pages.add(new SeriesItem("Chapter 10 \nA SUCCESSOR", "149", ""));
        pages.add(new SeriesItem("Chapter 10 \nA SUCCESSOR", "150", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "151", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "152", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "153", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "154", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "155", ""));
        pages.add(new SeriesItem("Chapter 11 \nSOME AFFAIRS OF THE HEART", "156", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "157", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "158", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "159", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "160", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "161", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "162", ""));
        pages.add(new SeriesItem("Chapter 12 \nMORE BIRDS OF PREY", "163", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "164", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "165", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "166", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "167", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "168", ""));
        pages.add(new SeriesItem("Chapter 13 \nA SOLO AND A DUETT", "169", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "170", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "171", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "172", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "173", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "174", ""));
        pages.add(new SeriesItem("Chapter 14 \nSTRONG OF PURPOSE", "175", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "176", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "177", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "178", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "179", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "180", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "181", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE WHOLE CASE SO FAR", "182", ""));
        pages.add(new SeriesItem("Chapter 16 \nAN ANNIVERSARY OCCASION", "183", ""));
        pages.add(new SeriesItem("Chapter 16 \nAN ANNIVERSARY OCCASION", "184", ""));
        pages.add(new SeriesItem("Chapter 16 \nAN ANNIVERSARY OCCASION", "185", ""));
        pages.add(new SeriesItem("Chapter 16 \nAN ANNIVERSARY OCCASION", "186", ""));
        pages.add(new SeriesItem("Chapter 16 \nAN ANNIVERSARY OCCASION", "187", ""));
        // Another book boundary; chapter numbering restarts here too.
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "188", ""));
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "189", ""));
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "190", ""));
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "191", ""));
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "192", ""));
        pages.add(new SeriesItem("BOOK THE THIRD \u2014 A LONG LANE \nChapter 1 \nLODGERS IN QUEER STREET", "193", ""));
        pages.add(new SeriesItem("Chapter 2 \nA RESPECTED FRIEND IN A NEW ASPECT", "194", ""));
        pages.add(new SeriesItem("Chapter 2 \nA RESPECTED FRIEND IN A NEW ASPECT", "195", ""));
        pages.add(new SeriesItem("Chapter 2 \nA RESPECTED FRIEND IN A NEW ASPECT", "196", ""));
        pages.add(new SeriesItem("Chapter 2 \nA RESPECTED FRIEND IN A NEW ASPECT", "197", ""));
        pages.add(new SeriesItem("Chapter 2 \nA RESPECTED FRIEND IN A NEW ASPECT", "198", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE SAME RESPECTED FRIEND IN MORE ASPECTS THAN ONE", "199", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE SAME RESPECTED FRIEND IN MORE ASPECTS THAN ONE", "200", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE SAME RESPECTED FRIEND IN MORE ASPECTS THAN ONE", "201", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "202", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "203", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "204", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "205", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "206", ""));
        pages.add(new SeriesItem("Chapter 4 \nA HAPPY RETURN OF THE DAY", "207", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "208", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "209", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "210", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "211", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "212", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "213", ""));
        pages.add(new SeriesItem("Chapter 5 \nTHE GOLDEN DUSTMAN FALLS INTO BAD COMPANY", "214", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "215", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "216", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "217", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "218", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "219", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "220", ""));
        pages.add(new SeriesItem("Chapter 6 \nTHE GOLDEN DUSTMAN FALLS INTO WORSE COMPANY", "221", ""));
        pages.add(new SeriesItem("Chapter 7 \nTHE FRIENDLY MOVE TAKES UP A STRONG POSITION", "222", ""));
        pages.add(new SeriesItem("Chapter 7 \nTHE FRIENDLY MOVE TAKES UP A STRONG POSITION", "223", ""));
        pages.add(new SeriesItem("Chapter 7 \nTHE FRIENDLY MOVE TAKES UP A STRONG POSITION", "224", ""));
        pages.add(new SeriesItem("Chapter 7 \nTHE FRIENDLY MOVE TAKES UP A STRONG POSITION", "225", ""));
        pages.add(new SeriesItem("Chapter 7 \nTHE FRIENDLY MOVE TAKES UP A STRONG POSITION", "226", ""));
        pages.add(new SeriesItem("Chapter 8 \nTHE END OF A LONG JOURNEY", "227", ""));
        pages.add(new SeriesItem("Chapter 8 \nTHE END OF A LONG JOURNEY", "228", ""));
        pages.add(new SeriesItem("Chapter 8 \nTHE END OF A LONG JOURNEY", "229", ""));
        pages.add(new SeriesItem("Chapter 8 \nTHE END OF A LONG JOURNEY", "230", ""));
        pages.add(new SeriesItem("Chapter 8 \nTHE END OF A LONG JOURNEY", "231", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "232", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "233", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "234", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "235", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "236", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "237", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "238", ""));
        pages.add(new SeriesItem("Chapter 9 \nSOMEBODY BECOMES THE SUBJECT OF A PREDICTION", "239", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "240", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "241", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "242", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "243", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "244", ""));
        pages.add(new SeriesItem("Chapter 10 \nSCOUTS OUT", "245", ""));
        pages.add(new SeriesItem("Chapter 11 \nIN THE DARK", "246", ""));
        pages.add(new SeriesItem("Chapter 11 \nIN THE DARK", "247", ""));
        pages.add(new SeriesItem("Chapter 11 \nIN THE DARK", "248", ""));
        pages.add(new SeriesItem("Chapter 11 \nIN THE DARK", "249", ""));
        pages.add(new SeriesItem("Chapter 12 \nMEANING MISCHIEF", "250", ""));
        pages.add(new SeriesItem("Chapter 12 \nMEANING MISCHIEF", "251", ""));
        pages.add(new SeriesItem("Chapter 12 \nMEANING MISCHIEF", "252", ""));
        pages.add(new SeriesItem("Chapter 12 \nMEANING MISCHIEF", "253", ""));
        pages.add(new SeriesItem("Chapter 13 \nGIVE A DOG A BAD NAME, AND HANG HIM", "254", ""));
        pages.add(new SeriesItem("Chapter 13 \nGIVE A DOG A BAD NAME, AND HANG HIM", "255", ""));
        pages.add(new SeriesItem("Chapter 13 \nGIVE A DOG A BAD NAME, AND HANG HIM", "256", ""));
        pages.add(new SeriesItem("Chapter 13 \nGIVE A DOG A BAD NAME, AND HANG HIM", "257", ""));
        pages.add(new SeriesItem("Chapter 13 \nGIVE A DOG A BAD NAME, AND HANG HIM", "258", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "259", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "260", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "261", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "262", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "263", ""));
        pages.add(new SeriesItem("Chapter 14 \nMR WEGG PREPARES A GRINDSTONE FOR MR BOFFIN\u2019S NOSE", "264", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "265", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "266", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "267", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "268", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "269", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "270", ""));
        pages.add(new SeriesItem("Chapter 15 \nTHE GOLDEN DUSTMAN AT HIS WORST", "271", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "272", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "273", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "274", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "275", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "276", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "277", ""));
        pages.add(new SeriesItem("Chapter 16 \nTHE FEAST OF THE THREE HOBGOBLINS", "278", ""));
        pages.add(new SeriesItem("Chapter 17 \nA SOCIAL CHORUS", "279", ""));
        pages.add(new SeriesItem("Chapter 17 \nA SOCIAL CHORUS", "280", ""));
        pages.add(new SeriesItem("Chapter 17 \nA SOCIAL CHORUS", "281", ""));
        pages.add(new SeriesItem("Chapter 17 \nA SOCIAL CHORUS", "282", ""));
        pages.add(new SeriesItem("Chapter 17 \nA SOCIAL CHORUS", "283", ""));
        // The last book heading; its chapters again count from 1.
        pages.add(new SeriesItem("BOOK THE FOURTH \u2014 A TURNING \nChapter 1 \nSETTING TRAPS", "284", ""));
        pages.add(new SeriesItem("BOOK THE FOURTH \u2014 A TURNING \nChapter 1 \nSETTING TRAPS", "285", ""));
        pages.add(new SeriesItem("BOOK THE FOURTH \u2014 A TURNING \nChapter 1 \nSETTING TRAPS", "286", ""));
        pages.add(new SeriesItem("BOOK THE FOURTH \u2014 A TURNING \nChapter 1 \nSETTING TRAPS", "287", ""));
        pages.add(new SeriesItem("BOOK THE FOURTH \u2014 A TURNING \nChapter 1 \nSETTING TRAPS", "288", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE GOLDEN DUSTMAN RISES A LITTLE", "289", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE GOLDEN DUSTMAN RISES A LITTLE", "290", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE GOLDEN DUSTMAN RISES A LITTLE", "291", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE GOLDEN DUSTMAN RISES A LITTLE", "292", ""));
        pages.add(new SeriesItem("Chapter 2 \nTHE GOLDEN DUSTMAN RISES A LITTLE", "293", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE GOLDEN DUSTMAN SINKS AGAIN", "294", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE GOLDEN DUSTMAN SINKS AGAIN", "295", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE GOLDEN DUSTMAN SINKS AGAIN", "296", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE GOLDEN DUSTMAN SINKS AGAIN", "297", ""));
        pages.add(new SeriesItem("Chapter 3 \nTHE GOLDEN DUSTMAN SINKS AGAIN", "298", ""));
        pages.add(new SeriesItem("Chapter 4 \nA RUNAWAY MATCH", "299", ""));
        pages.add(new SeriesItem("Chapter 4 \nA RUNAWAY MATCH", "300", ""));
        pages.add(new SeriesItem("Chapter 4 \nA RUNAWAY MATCH", "301", ""));
        pages.add(new SeriesItem("Chapter 4 \nA RUNAWAY MATCH", "302", ""));
        pages.add(new SeriesItem("Chapter 4 \nA RUNAWAY MATCH", "303", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "304", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "305", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "306", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "307", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "308", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "309", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "310", ""));
        pages.add(new SeriesItem("Chapter 5 \nCONCERNING THE MENDICANT\u2019S BRIDE", "311", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "312", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "313", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "314", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "315", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "316", ""));
        pages.add(new SeriesItem("Chapter 6 \nA CRY FOR HELP", "317", ""));
        pages.add(new SeriesItem("Chapter 7 \nBETTER TO BE ABEL THAN CAIN", "318", ""));
        pages.add(new SeriesItem("Chapter 7 \nBETTER TO BE ABEL THAN CAIN", "319", ""));
        pages.add(new SeriesItem("Chapter 7 \nBETTER TO BE ABEL THAN CAIN", "320", ""));
        pages.add(new SeriesItem("Chapter 7 \nBETTER TO BE ABEL THAN CAIN", "321", ""));
        pages.add(new SeriesItem("Chapter 7 \nBETTER TO BE ABEL THAN CAIN", "322", ""));
        pages.add(new SeriesItem("Chapter 8 \nA FEW GRAINS OF PEPPER", "323", ""));
        pages.add(new SeriesItem("Chapter 8 \nA FEW GRAINS OF PEPPER", "324", ""));
        pages.add(new SeriesItem("Chapter 8 \nA FEW GRAINS OF PEPPER", "325", ""));
        pages.add(new SeriesItem("Chapter 8 \nA FEW GRAINS OF PEPPER", "326", ""));
        pages.add(new SeriesItem("Chapter 8 \nA FEW GRAINS OF PEPPER", "327", ""));
        pages.add(new SeriesItem("Chapter 9 \nTWO PLACES VACATED", "328", ""));
        pages.add(new SeriesItem("Chapter 9 \nTWO PLACES VACATED", "329", ""));
        pages.add(new SeriesItem("Chapter 9 \nTWO PLACES VACATED", "330", ""));
        pages.add(new SeriesItem("Chapter 9 \nTWO PLACES VACATED", "331", ""));
        pages.add(new SeriesItem("Chapter 9 \nTWO PLACES VACATED", "332", ""));
        pages.add(new SeriesItem("Chapter 10 \nTHE DOLLS\u2019 DRESSMAKER DISCOVERS A WORD", "333", ""));
        pages.add(new SeriesItem("Chapter 10 \nTHE DOLLS\u2019 DRESSMAKER DISCOVERS A WORD", "334", ""));
        pages.add(new SeriesItem("Chapter 10 \nTHE DOLLS\u2019 DRESSMAKER DISCOVERS A WORD", "335", ""));
        pages.add(new SeriesItem("Chapter 11 \nEFFECT IS GIVEN TO THE DOLLS\u2019 DRESSMAKER\u2019S DISCOVERY", "336", ""));
        pages.add(new SeriesItem("Chapter 11 \nEFFECT IS GIVEN TO THE DOLLS\u2019 DRESSMAKER\u2019S DISCOVERY", "337", ""));
        pages.add(new SeriesItem("Chapter 11 \nEFFECT IS GIVEN TO THE DOLLS\u2019 DRESSMAKER\u2019S DISCOVERY", "338", ""));
        pages.add(new SeriesItem("Chapter 11 \nEFFECT IS GIVEN TO THE DOLLS\u2019 DRESSMAKER\u2019S DISCOVERY", "339", ""));
        pages.add(new SeriesItem("Chapter 11 \nEFFECT IS GIVEN TO THE DOLLS\u2019 DRESSMAKER\u2019S DISCOVERY", "340", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "341", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "342", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "343", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "344", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "345", ""));
        pages.add(new SeriesItem("Chapter 12 \nTHE PASSING SHADOW", "346", ""));
        pages.add(new SeriesItem("Chapter 13 \nSHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST", "347", ""));
        pages.add(new SeriesItem("Chapter 13 \nSHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST", "348", ""));
        pages.add(new SeriesItem("Chapter 13 \nSHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST", "349", ""));
        pages.add(new SeriesItem("Chapter 13 \nSHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST", "350", ""));
        pages.add(new SeriesItem("Chapter 13 \nSHOWING HOW THE GOLDEN DUSTMAN HELPED TO SCATTER DUST", "351", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "352", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "353", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "354", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "355", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "356", ""));
        pages.add(new SeriesItem("Chapter 14 \nCHECKMATE TO THE FRIENDLY MOVE", "357", ""));
        pages.add(new SeriesItem("Chapter 15 \nWHAT WAS CAUGHT IN THE TRAPS THAT WERE SET", "358", ""));
        pages.add(new SeriesItem("Chapter 15 \nWHAT WAS CAUGHT IN THE TRAPS THAT WERE SET", "359", ""));
        pages.add(new SeriesItem("Chapter 15 \nWHAT WAS CAUGHT IN THE TRAPS THAT WERE SET", "360", ""));
        pages.add(new SeriesItem("Chapter 15 \nWHAT WAS CAUGHT IN THE TRAPS THAT WERE SET", "361", ""));
        pages.add(new SeriesItem("Chapter 15 \nWHAT WAS CAUGHT IN THE TRAPS THAT WERE SET", "362", ""));
        pages.add(new SeriesItem("Chapter 16 \nPERSONS AND THINGS IN GENERAL", "363", ""));
        pages.add(new SeriesItem("Chapter 16 \nPERSONS AND THINGS IN GENERAL", "364", ""));
        pages.add(new SeriesItem("Chapter 16 \nPERSONS AND THINGS IN GENERAL", "365", ""));
        pages.add(new SeriesItem("Chapter 16 \nPERSONS AND THINGS IN GENERAL", "366", ""));
        pages.add(new SeriesItem("Chapter 16 \nPERSONS AND THINGS IN GENERAL", "367", ""));
        pages.add(new SeriesItem("Chapter 17 \nTHE VOICE OF SOCIETY", "368", ""));
        pages.add(new SeriesItem("Chapter 17 \nTHE VOICE OF SOCIETY", "369", ""));
        pages.add(new SeriesItem("Chapter 17 \nTHE VOICE OF SOCIETY", "370", ""));
        // The last entry, at index 370. onRightPage caps its lookups at this index.
        pages.add(new SeriesItem("POSTSCRIPT \nIN LIEU OF PREFACE", "371", ""));

    }

}
