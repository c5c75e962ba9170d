package com.dratero.sqebook363sq;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A state with named Bundles survives a Parcel round trip through its CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void parcelRoundTripKeepsEveryKeyAndBundle() {
        Bundle page = new Bundle();
        page.putString("PageNo", "12");
        Bundle colours = new Bundle();
        colours.putInt("FontColor", -1);
        Parcel in = Parcel.obtain();
        // Written by hand in the order CREATOR reads: no super state, the count, the keys, then
        // the Bundles in the same order.
        in.writeParcelable(null, 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"page", "colours"});
        in.writeTypedArray(new Bundle[] {page, colours}, 0);
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(out, getClass().getClassLoader());
        assertEquals(2, copy.states.size());
        assertEquals("12", copy.states.get("page").getString("PageNo"));
        assertEquals(-1, copy.states.get("colours").getInt("FontColor"));
        // Nothing is left unread, so writeToParcel writes exactly what CREATOR reads.
        assertEquals(0, out.dataAvail());
    }
}
