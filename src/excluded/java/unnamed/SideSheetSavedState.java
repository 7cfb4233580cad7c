/*
 * Carries a side sheet's state int through a Parcel, after whatever the base ParcelableState
 * writes. The parcel constructor reads the int in the same position that writeToParcel writes it,
 * so the order of the super call and then the int must stay matched on both sides. The behavior
 * constructor copies the state from the behavior's field h and starts from an empty superstate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends ParcelableState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelCreator((byte) 6);
    public final int sheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.sheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.sheetState);
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehaviour) {
        super(AbsSavedState.EMPTY_STATE);
        this.sheetState = sideSheetBehaviour.h;
    }
}
