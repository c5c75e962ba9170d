/*
 * Settings screen with three spinners for font size, font format and read mode. Each choice is
 * written as a string to the "InAppData" SharedPreferences file through savePreference, and
 * getPreference reads it back. onCreate restores spinner positions and colour swatches from those
 * values. onItemSelected writes new choices: read mode either stores a preset font/background
 * colour pair or, at position 10, reveals custom colour rows whose handlers open
 * ColorPickerViewActivity. A banner and an interstitial ad are also managed. The interstitial
 * field holds one loaded ad until it is shown, dismissed or fails, and each of those outcomes
 * starts another load.
 */
package com.dratero.sqebook363sq;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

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

public class SettingActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Both prefs fields are reassigned on every savePreference or getPreference call, so they only
     * hold the most recent handle.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public AdView adView;
    /**
     * This is null whenever no interstitial is ready. It is set only in onAdLoaded and cleared by
     * every full-screen callback.
     */
    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;

    @Override
    public void onBackPressed() {
        // Missing keys come back as "Test", so if neither colour was ever saved both read "Test",
        // compare equal and the reset runs.
        String font = getPreference("FontColor");
        String bg = getPreference("BGColor");
        if (font.equals(bg)) {
            Toast.makeText(this, "Selected Font Color & Back Ground Color is same. This is not Human Readable. Resetting it to Default Read Mode", Toast.LENGTH_LONG).show();
            // This is the same whiteInt/blackInt pair that read modes 0 and 11 store.
            savePreference("FontColor", "-1");
            savePreference("BGColor", "-16777216");
        }
        this.navigateUpTo(new Intent(this, DisplayActivity.class));
    }
    public SettingActivity() {
        new DisplayActivity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_settings_white_24dp);
        toolbar.setTitle("Settings");
        this.setSupportActionBar(toolbar);

        Spinner spinner1 = (Spinner) findViewById(R.id.spinnerFontSize);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.font_size, android.R.layout.simple_spinner_item);
        spinner1.setAdapter(adapter1);
        // The font size spinner is restored by matching the saved FontSize text against the
        // adapter items. getPosition returns -1 when no item matches.
        String fontSizeSpinnerIndex = getPreference("FontSize");
        int fontSizeSpinnerIndexInt = adapter1.getPosition(fontSizeSpinnerIndex);
        spinner1.setSelection(fontSizeSpinnerIndexInt);
        spinner1.setOnItemSelectedListener(this);

        Spinner spinner2 = (Spinner) findViewById(R.id.spinnerFontFormat);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.font_format, android.R.layout.simple_spinner_item);
        spinner2.setAdapter(adapter2);
        // Font format and read mode are restored from their saved positions, which onItemSelected
        // stores as Integer.toString(position).
        String fontFormatSpinnerIndex = getPreference("FontFormatSpinnerIndex");
        int fontFormatSpinnerIndexInt = Integer.parseInt(fontFormatSpinnerIndex);
        spinner2.setSelection(fontFormatSpinnerIndexInt);
        spinner2.setOnItemSelectedListener(this);

        Spinner spinner3 = (Spinner) findViewById(R.id.spinnerReadMode);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.read_mode, android.R.layout.simple_spinner_item);
        spinner3.setAdapter(adapter3);
        String readModeSpinnerIndex = getPreference("ReadModeSpinnerIndex");
        int readModeSpinnerIndexInt = Integer.parseInt(readModeSpinnerIndex);
        spinner3.setSelection(readModeSpinnerIndexInt);
        spinner3.setOnItemSelectedListener(this);
        // Only read mode position 10 shows the custom colour rows, matching the switch in
        // onItemSelected.
        if (Integer.parseInt(getPreference("ReadModeSpinnerIndex")) == 10)
            showColorViews();
        else
            hideColorViews();
        // The stored colour is parsed, written back in Integer.toString form and used directly as
        // the swatch's colour int.
        Integer FontColor = Math.round(Integer.parseInt(getPreference("FontColor")));
        savePreference("FontColor", FontColor.toString());
        LinearLayout myLinearLayout = findViewById (R.id.fontColorLinearLayout);
        myLinearLayout.setBackgroundColor(FontColor);

        Integer BGColor = Math.round(Integer.parseInt(getPreference("BGColor")));
        savePreference("BGColor", BGColor.toString());
        LinearLayout myLinearLayout2 = findViewById (R.id.bGColorLinearLayout);
        myLinearLayout2.setBackgroundColor(BGColor);
        // As in the series screen, initialization is not awaited before the banner is built and
        // loaded.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        adContainer = (LinearLayout)findViewById(R.id.linearLayoutThatDoesNotScroll);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        int adWidth    = (int)(widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Every ad event except a successful load triggers a new banner request.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClosed() {
                adView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.loadAd(new AdRequest.Builder().build());

            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                adView.loadAd(new AdRequest.Builder().build());

            }
        });
        // An interstitial is shown here only if the field already holds one. Otherwise
        // reloadInterstitialAdIfNeeded starts another load.
        loadInterstitialAd();
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        reloadInterstitialAdIfNeeded();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * InterstitialAd.load reports through callbacks, so the field changes only once onAdLoaded or
     * onAdFailedToLoad runs, not when this method returns.
     */
    public void loadInterstitialAd() {
        // The anonymous callbacks write the activity's interstitialAd field through this captured
        // reference.
        final SettingActivity o_this = this;
        // All three outcomes drop the ad and request a new one, so a given ad is shown at most
        // once.
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                o_this.interstitialAd = null;
                o_this.reloadInterstitialAdIfNeeded();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                o_this.interstitialAd = null;
                o_this.reloadInterstitialAdIfNeeded();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                o_this.interstitialAd = null;
                o_this.reloadInterstitialAdIfNeeded();
            }
        };
        // A failed load clears the field and immediately calls reloadInterstitialAdIfNeeded, which
        // starts another load.
        InterstitialAd.load(this, this.getString(R.string.interstitial_ad_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                o_this.interstitialAd = null;
                o_this.reloadInterstitialAdIfNeeded();
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                o_this.interstitialAd = loadedAd;
                // The full-screen callback is attached only after a successful load, so the show,
                // dismiss and failure handlers apply to this ad.
                o_this.interstitialAd.setFullScreenContentCallback(callback);
            }
        });
    }
    /**
     * While a load is still in flight the field stays null, so a call made then starts another
     * load.
     */
    public void reloadInterstitialAdIfNeeded() {
        if (interstitialAd == null) {
            loadInterstitialAd();
        }
    }

    /**
     * The two colour handlers differ only in the Flag extra: "1" here and "2" in ChangeBGColor.
     */
    public void ChangeFontColor(View v) {
        Intent intent = new Intent(this, ColorPickerViewActivity.class);
        intent.putExtra("Flag", "1");
        this.startActivity(intent);
        // The picker is started first, and any ready interstitial is shown right after.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        reloadInterstitialAdIfNeeded();
    }

    public void ChangeBGColor(View v) {
        Intent intent = new Intent(this, ColorPickerViewActivity.class);
        intent.putExtra("Flag", "2");
        this.startActivity(intent);
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        reloadInterstitialAdIfNeeded();
    }
    /**
     * INVISIBLE hides the rows but keeps their layout space; showColorViews reverses it for the
     * same four views.
     */
    public void hideColorViews() {
        LinearLayout myLinearLayout = findViewById (R.id.llFontColor);
        myLinearLayout.setVisibility(View.INVISIBLE);
        LinearLayout myLinearLayoutLine = findViewById (R.id.llSpaceFontColor);
        myLinearLayoutLine.setVisibility(View.INVISIBLE);
        LinearLayout myLinearLayout2 = findViewById (R.id.llBGColor);
        myLinearLayout2.setVisibility(View.INVISIBLE);
        LinearLayout myLinearLayoutLine2 = findViewById (R.id.llSpaceBGColor);
        myLinearLayoutLine2.setVisibility(View.INVISIBLE);
    }
    public void showColorViews() {
        LinearLayout myLinearLayout = findViewById (R.id.llFontColor);
        myLinearLayout.setVisibility(View.VISIBLE);
        LinearLayout myLinearLayoutLine = findViewById (R.id.llSpaceFontColor);
        myLinearLayoutLine.setVisibility(View.VISIBLE);
        LinearLayout myLinearLayout2 = findViewById (R.id.llBGColor);
        myLinearLayout2.setVisibility(View.VISIBLE);
        LinearLayout myLinearLayoutLine2 = findViewById (R.id.llSpaceBGColor);
        myLinearLayoutLine2.setVisibility(View.VISIBLE);
    }

    /**
     * The branch is chosen by the spinner's view id. After any branch, a ready interstitial is
     * shown and a reload is requested.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner sp = (Spinner) parent;
        String txtToSaveSpinnerIndex = "";
        String savePreference_key = null;
        String savePreference_value = null;
        if(sp.getId() == R.id.spinnerFontSize) {
            // The item text is parsed as a float and rounded, so an item reading "16.5" would save
            // FontSize "17".
            Integer fontsize = Math.round(Float.parseFloat(parent.getItemAtPosition(position).toString()));
            txtToSaveSpinnerIndex = "FontSizeSpinnerIndex";
            // The position is saved under FontSizeSpinnerIndex, but onCreate restores this spinner
            // from the FontSize text instead.
            savePreference(txtToSaveSpinnerIndex, Integer.toString(position));
            savePreference_key = "FontSize";
            savePreference_value = fontsize.toString();
            savePreference(savePreference_key, savePreference_value);
        } else if(sp.getId() == R.id.spinnerReadMode) {
            parent.getItemAtPosition(position);
            //Save Spinner Index

            txtToSaveSpinnerIndex = "ReadModeSpinnerIndex";
            savePreference(txtToSaveSpinnerIndex, Integer.toString(position));
            // The colour rows are hidden first so that only case 10 reveals them again.
            hideColorViews();
            String blackInt = "-16777216";
            String whiteInt = "-1";
            // Each read mode stores a preset font and background color; mode 10 lets the user pick them
            switch (position) {
                case 0: {
                    savePreference("FontColor", whiteInt);
                    savePreference("BGColor", blackInt);
                    break;
                }
                case 1: {
                    savePreference("FontColor", "-64755");
                    savePreference("BGColor", blackInt);
                    break;
                }
                case 2: {
                    savePreference("FontColor", "-4329019");
                    savePreference("BGColor", blackInt);
                    break;
                }
                case 3: {
                    savePreference("FontColor", "-5368");
                    savePreference("BGColor", blackInt);
                    break;
                }
                case 4: {
                    savePreference("FontColor", blackInt);
                    savePreference("BGColor", whiteInt);
                    break;
                }
                case 5: {
                    savePreference("FontColor", "-9028077");
                    savePreference("BGColor", "-3610");
                    break;
                }
                case 6: {
                    savePreference("FontColor", "-1");
                    savePreference("BGColor", "-8816264");
                    break;
                }
                case 7: {
                    savePreference("FontColor", blackInt);
                    savePreference("BGColor", "-4065537");
                    break;
                }
                case 8: {
                    savePreference("FontColor", blackInt);
                    savePreference("BGColor", "-1707521");
                    break;
                }
                case 9: {
                    savePreference("FontColor", blackInt);
                    savePreference("BGColor", "-16524");
                    break;
                }
                // Position 10 writes no colours, so whatever FontColor and BGColor already hold
                // stays in place until the pickers change them.
                case 10: {
                    showColorViews();
                    break;
                }
                // Position 11 stores the same pair as position 0. A position with no case saves
                // only its index and leaves the colours unchanged.
                case 11: {
                    savePreference("FontColor", whiteInt);
                    savePreference("BGColor", blackInt);
                    break;
                }
            }
        } else if(sp.getId() == R.id.spinnerFontFormat) {
            // Font format saves only the position; no derived value is written.
            txtToSaveSpinnerIndex = "FontFormatSpinnerIndex";
            savePreference(txtToSaveSpinnerIndex, Integer.toString(position));
        }
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        reloadInterstitialAdIfNeeded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * commit writes synchronously before returning; its boolean result is not checked.
     */
    public void savePreference(String key, String value) {
        prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString(key, value);

        prefsEditor.commit();
    }
    /**
     * Any key that was never saved returns "Test".
     */
    public String getPreference(String key) {
        prefs = getSharedPreferences("InAppData", MODE_PRIVATE);
        String data = prefs.getString(key, "Test"); // getting String
        return data;
    }
}
