/*
 * Lazily created single instance whose main-thread Handler takes messages with what 0 carrying a
 * c_2 record. Each such record is compared with the current record d under lock b.
 */
package c.c.b.b.y;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public class b_2 {
	public static b_2 a;

	public final Object b = new Object();

	public final Handler c = new Handler(Looper.getMainLooper(), new Handler.Callback() {

		@Override
		public boolean handleMessage(Message message) {
			switch (message.what) {
				case 0:
					c_2 record = (c_2) message.obj;

					synchronized (b_2.this.b) {
						if (b_2.this.d == record || record == null) {
							Objects.requireNonNull(record);
							throw null;
						}
					}

					return true;

				default:
					// Messages with any other what value are left unhandled by returning false.
					return false;
			}
		}

	});
	public c_2 d;

	public static b_2 a() {
		if (a == null) {
			a = new b_2();
		}

		return a;
	}

	public final boolean b(b_3 callback) {
		if (this.d != null && callback != null) {
			throw null;
		}

		return false;
	}

	public interface b_3 {
	}

	public static class c_2 {
	}

}
