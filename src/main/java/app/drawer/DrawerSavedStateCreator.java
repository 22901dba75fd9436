/*
 * Rebuilds a DrawerSavedState from a Parcel when a view hierarchy is restored. Both
 * createFromParcel overloads build it, and the one without a loader passes a null class loader.
 */
package app.drawer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator of a saved view state (selector 3: the drawer's).
 */
@SuppressWarnings("rawtypes")
public final class DrawerSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int selector;

    public DrawerSavedStateCreator(int selector) {
        this.selector = selector;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new DrawerSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new DrawerSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // The array comes back with every slot null, for the caller to fill.
        return new DrawerSavedState[size];
    }
}
