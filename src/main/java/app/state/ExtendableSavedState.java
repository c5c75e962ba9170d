package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import b.f.h;

public class ExtendableSavedState extends b.k.a.a_2 {
	 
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

	public final h<String, Bundle> states;

	
	public ExtendableSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		
		int n = source.readInt();
		
		String[] keys = new String[n];
		source.readStringArray(keys);
		
		Bundle[] bundles = new Bundle[n];
		source.readTypedArray(bundles, Bundle.CREATOR);

		this.states = new h<>(n);

		for (int i = 0; i < n; ++i) {
			this.states.put(keys[i], bundles[i]);
		}
		
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(this.d, flags);
		
		int n = this.states.i;
		
		out.writeInt(n);
		
		String[] keys = new String[n];
		Bundle[] bundles = new Bundle[n];
		
		for (int i = 0; i < n; ++i) {
			keys[i] = this.states.h(i);
			bundles[i] = this.states.k(i);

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
