package com.dratero.sqebook363sq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import app.ui.AppOpenCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.c.b.a.a.f;
import c.c.b.a.a.m;
import c.c.b.a.a.u.a_2;
import c.c.b.a.a.u.b_2;
import c.c.b.a.a.y.a.c4;
import c.c.b.a.a.y.a.h2;
import c.c.b.a.a.y.a.l0;
import c.c.b.a.a.y.a.o;
import c.c.b.a.a.y.a.q;
import c.c.b.a.a.y.a.v3;
import c.c.b.a.a.y.a.w3;
import c.c.b.a.h.a.de0;
import c.c.b.a.h.a.fo;
import c.c.b.a.h.a.hv;
import c.c.b.a.h.a.m40;
import c.c.b.a.h.a.ot;
import c.c.b.a.h.a.rd0;
import c.c.b.a.h.a.wt;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
public a_2.a_3 loadCallback;
public a_2 appOpenAd = null;
public static boolean isShowingAd = false;
public long loadTime = 0;
public Activity currentActivity;
public final MyApplication application;
public AppOpenManager(MyApplication myApplication) {
    this.application = myApplication;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
}
public void loadAd() {
    if (isAdAvailable()) {
        return;
    }
    loadCallback =
            new a_2.a_3() {
                @Override
                public void b(Object ad) {
                    AppOpenManager.this.appOpenAd = (a_2) ad;
                    AppOpenManager.this.loadTime = (new Date()).getTime();
                }
                @Override
                public void a(m loadAdError) {
                }
            };
    f request = new f(new f.a_2());
    Application application1 = application;
    String adUnitId = application1.getApplicationContext().getString(R.string.app_open_ad_id);
    a_2.a_3 callback = loadCallback;
    // Loads the app open ad in portrait orientation (1)
    c.c.b.a.d.a_2.f(application1, "Context cannot be null.");
    c.c.b.a.d.a_2.f(adUnitId, "adUnitId cannot be null.");
    c.c.b.a.d.a_2.f(request, "AdRequest cannot be null.");
    c.c.b.a.d.a_2.c("#008 Must be called on the main UI thread.");
    wt.c(application1);
    if ((Boolean) hv.d.e()) {
        ot backgroundLoadFlag = wt.E7;
        if ((Boolean) c.c.b.a.a.y.a.r.a.d.a(backgroundLoadFlag)) {
            rd0.b.execute(new b_2(application1, adUnitId, request, 1, callback));
            return;
        }
    }
    h2 requestData = request.a;
    m40 adapterCreator = new m40();
    v3 requestConverter = v3.a;
    try {
        w3 adSize = w3.c();
        o clientFactory = q.a.c;
        Objects.requireNonNull(clientFactory);
        l0 adManager = (l0) new c.c.b.a.a.y.a.h(clientFactory, application1, adSize, adUnitId, adapterCreator).d(application1, false);
        c4 orientation = new c4(1);
        if (adManager != null) {
            adManager.w2(orientation);
            adManager.n2(new fo(callback, adUnitId));
            adManager.x2(requestConverter.a(application1, requestData));
        }
    } catch (RemoteException remoteException) {
        de0.i("#007 Could not call remote method.", remoteException);
    }
}
public boolean isAdAvailable() {
    return appOpenAd != null && (new Date().getTime() - this.loadTime < (4 * 3600000));
}
@OnLifecycleEvent(Lifecycle.Event.ON_START)
public void onStart() {
    if (isShowingAd || !isAdAvailable()) {
        loadAd();
        return;
    }
    AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
    this.appOpenAd.a(fullScreenContentCallback);
    appOpenAd.b(currentActivity);
}
@Override
public void onActivityCreated(Activity activity, Bundle bundle) {
}

@Override
public void onActivityStarted(Activity activity) {
    currentActivity = activity;
}

@Override
public void onActivityResumed(Activity activity) {
    currentActivity = activity;
}

@Override
public void onActivityStopped(Activity activity) {
}

@Override
public void onActivityPaused(Activity activity) {
}

@Override
public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
}

@Override
public void onActivityDestroyed(Activity activity) {
    currentActivity = null;
}
}
