/*
 * Saves and restores a view's state together with a map of named Bundles through a Parcel. The
 * Parcel constructor reads the parent state, then a count, a string array of keys and a typed
 * Bundle array, and pairs them by index into the map. writeToParcel writes the same sequence in
 * the same order, so the two must change together. CREATOR forwards a class loader when Android
 * supplies one.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
	 
	public static final Creator<ExtendableSavedState> CREATOR = new ClassLoaderCreator<ExtendableSavedState>() {
	 
		public ExtendableSavedState createFromParcel(Parcel source) {
		
			return new ExtendableSavedState(source, null);
		}

		public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {

			return new ExtendableSavedState(source, loader);
		}

		public ExtendableSavedState[] newArray(int size) {

			return new ExtendableSavedState[size];
		}
		
	};

	public final SimpleArrayMap<String, Bundle> states;

	
	public ExtendableSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		
		// The count is read first because both arrays are sized by it, and writeToParcel writes it
		// before either array.
		int n = source.readInt();
		
		String[] keys = new String[n];
		source.readStringArray(keys);
		
		Bundle[] bundles = new Bundle[n];
		source.readTypedArray(bundles, Bundle.CREATOR);

		this.states = new SimpleArrayMap<>(n);

		for (int i = 0; i < n; ++i) {
			this.states.put(keys[i], bundles[i]);
		}
		
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(getSuperState(), flags);
		
		int n = this.states.size();
		
		out.writeInt(n);
		
		String[] keys = new String[n];
		Bundle[] bundles = new Bundle[n];
		
		// Keys and values are copied at the same index so that the reading constructor can pair
		// keys[i] with bundles[i].
		for (int i = 0; i < n; ++i) {
			keys[i] = this.states.keyAt(i);
			bundles[i] = this.states.valueAt(i);

		}
		
		out.writeStringArray(keys);
		out.writeTypedArray(bundles, 0);
		
	}
	
	public String toString() {
		StringBuilder builder = new StringBuilder("ExtendableSavedState{");
	
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append(" states=").append(this.states).append("}");
		
		return builder.toString();
	}
	
}
