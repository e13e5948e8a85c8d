/*
 * Parcelable creator that delegates to ViewPager.SavedState.CREATOR, passing a null class loader
 * when none is given, and makes ViewPager.SavedState arrays of the requested size.
 */
package app.viewpager.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        // newArray only allocates the array, and its entries stay null.
        return new ViewPager.SavedState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return ((Parcelable.ClassLoaderCreator) ViewPager.SavedState.CREATOR).createFromParcel(parcel, classLoader);
    }
}
