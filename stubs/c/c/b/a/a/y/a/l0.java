// Stand-in for the Google Mobile Ads SDK (not served here): the ad manager (w2 orientation, n2 app-open listener, x2 load).
package c.c.b.a.a.y.a;

import android.os.RemoteException;

import c.c.b.a.a.u.a_2;
import c.c.b.a.h.a.fo;

public class l0 {
	public fo listener;

	public void w2(c4 orientation) throws RemoteException {
	}

	public void n2(fo listener) throws RemoteException {
		this.listener = listener;
	}

	public void x2(h2 request) throws RemoteException {
		listener.b(new a_2());
	}
}
