package unnamed;

import android.os.Parcelable;

public interface NullStringParcelable extends Parcelable {

    /** Marker string that stands for null. */
    String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
