package m;

import android.os.Parcel;
import android.os.Parcelable;

import app.drawer.DrawerSavedState;

/**
 * The Parcelable creator of a saved view state (selector 3: the drawer's).
 */
@SuppressWarnings("rawtypes")
public final class k3_2 implements Parcelable.ClassLoaderCreator {
    public final int selector;

    public k3_2(int selector) {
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
        return new DrawerSavedState[size];
    }
}
