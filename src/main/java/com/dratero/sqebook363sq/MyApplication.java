package com.dratero.sqebook363sq;

import android.app.Application;

import b.v.a_2;

import c.c.b.a.a.x.b_2;
import c.c.b.a.a.x.c_2;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		a_2.b(this, new c_2() {
			@Override public void a(b_2 initializationStatus) { }
		});

		new AppOpenManager(this);
	}
}
