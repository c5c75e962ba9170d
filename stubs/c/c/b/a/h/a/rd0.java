// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's background executor (here it runs at once).
package c.c.b.a.h.a;

import java.util.concurrent.Executor;

public class rd0 {
	public static final Executor b = Runnable::run;
}
