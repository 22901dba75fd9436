/*
 * Parcelable state carrying a gravity value and four lock modes alongside the superclass state.
 */
package app.drawer;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.customview.view.AbsSavedState;

public final class DrawerSavedState extends AbsSavedState {
    public static final Parcelable.Creator<DrawerSavedState> CREATOR = new DrawerSavedStateCreator(3);
    public int gravity = 0;
    public int lockModeLeft;
    public int lockModeEnd;
    public int lockModeStart;
    public int lockModeRight;

    public DrawerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Fields are read in the order writeToParcel writes them: gravity, start, end, left,
        // right. Changing one order without the other would shift every value.
        this.gravity = parcel.readInt();
        this.lockModeStart = parcel.readInt();
        this.lockModeEnd = parcel.readInt();
        this.lockModeLeft = parcel.readInt();
        this.lockModeRight = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.gravity);
        parcel.writeInt(this.lockModeStart);
        parcel.writeInt(this.lockModeEnd);
        parcel.writeInt(this.lockModeLeft);
        parcel.writeInt(this.lockModeRight);
    }

    /**
     * This constructor leaves gravity and all four lock modes at 0 until the caller sets them.
     */
    public DrawerSavedState(Parcelable superState) {
        super(superState);
    }
}
