/*
 * Saved view state that stores nothing beyond what AbsSavedState holds. The no-argument
 * constructor wraps EMPTY_STATE, and the two Parcel constructors read the parent state from the
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class ViewSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator((byte) 7);

    public ViewSavedState() {
        super(AbsSavedState.EMPTY_STATE);
    }

    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }

    /**
     * The flags value is ignored.
     */
    public ViewSavedState(Parcel parcel, int flags) {
        super(parcel);
    }

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }
}
