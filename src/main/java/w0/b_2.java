package w0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx's AbsSavedState with the saved superclass state as field a.
 */
public abstract class b_2 extends AbsSavedState {
    public final Parcelable a;

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.a = getSuperState();
    }

    protected b_2(Parcelable superState) {
        super(superState);
        this.a = getSuperState();
    }
}
