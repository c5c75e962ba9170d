package app.ui;

import c.c.b.a.a.a_2;
import c.c.b.a.a.l;

import com.dratero.sqebook363sq.AppOpenManager;

public class AppOpenCallback extends l {

// Variables
	public final AppOpenManager manager;
	
// Constructor
	public AppOpenCallback(AppOpenManager manager) {
		super();
		this.manager = manager;
	}
	
	@Override
	public void b(a_2 error) {
	}

	@Override
	public void c(){
		AppOpenManager.isShowingAd = true;
	}
	
	@Override
	public void a(){
		manager.appOpenAd = null;
		AppOpenManager.isShowingAd = false;
		manager.loadAd();
	}
}
