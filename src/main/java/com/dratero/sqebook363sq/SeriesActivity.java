package com.dratero.sqebook363sq;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.SeriesListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;

import c.c.b.a.a.f;
import c.c.b.a.a.g;
import c.c.b.a.a.i;
import c.c.b.a.a.m;
import c.c.b.a.a.x.c_2;

public class SeriesActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public i adView;
    public LinearLayout adContainer;
    public String[] appNames;
    public String[] packageNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        recyclerView = findViewById(R.id.seriesRecyclerView);
        appNames = getResources().getStringArray(R.array.more_books_series_app_name);
        packageNames = getResources().getStringArray(R.array.more_books_series_package_name);
        SeriesListAdapter adapter = new SeriesListAdapter(this, appNames, packageNames);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_list_white_24dp);
        toolbar.setTitle(R.string.more_books_series);
        setSupportActionBar(toolbar);

        b.v.a_2.b(this, new c_2() {
            @Override
            public void a(c.c.b.a.a.x.b_2 initializationStatus) {}
        });
        adContainer = (LinearLayout)findViewById(R.id.linearLayoutThatDoesNotScroll);
        adView = new i(this);
        adView.setAdUnitId(getString(R.string.banner_ad_id));
        adContainer.addView(adView);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density  = outMetrics.density;
        int adWidth    = (int)(widthPixels / density);
        g adSize = g.a(this, adWidth);
        adView.setAdSize(adSize);
        f adRequest = new f(new f.a_2());
        adView.a(adRequest);
        adView.setAdListener(new c.c.b.a.a.c_2() {
            @Override
            public void O() {
                adView.a(new f(new f.a_2()));
            }

            @Override
            public void b() {
                adView.a(new f(new f.a_2()));

            }

            @Override
            public void c(m error) {
                adView.a(new f(new f.a_2()));

            }

            @Override
            public void e() {
            }

            @Override
            public void f() {
                adView.a(new f(new f.a_2()));

            }
        });
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
