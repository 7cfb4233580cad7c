/*
 * Parcelable description of one subtitle track. Its fields are written under numbered ids inside a
 * single object header, and the creator reads them back. The options list is never null after
 * construction; tags may be.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleTrackParcel extends SafeParcelBase {
    /**
     * The creator is shared, and its byte argument selects which parcel type it builds.
     */
    public static final Parcelable.Creator<SubtitleTrackParcel> CREATOR = new SafeParcelCreator((byte) 3);
    public final String id;
    public final boolean isDefault;
    public final boolean isForced;
    public final String label;
    public final boolean enabled;
    public final boolean hidden;
    public final List options;
    public final List tags;

    public SubtitleTrackParcel(String id, String label, boolean isDefault, boolean isForced, List tags, boolean enabled, boolean hidden, List options) {
        super(0);
        this.id = id;
        this.label = label;
        this.isDefault = isDefault;
        this.isForced = isForced;
        this.tags = tags;
        this.enabled = enabled;
        this.hidden = hidden;
        // A null options list becomes an empty list, while null tags are kept as given.
        this.options = options == null ? new ArrayList<>() : options;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 2 to 9 in constructor order, with id 1 unused. The header value
        // returned here must be passed to finishObjectHeader to close the object; the flags
        // argument is not used.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, this.id);
        SafeParcelWriter.writeString(parcel, 3, this.label);
        SafeParcelWriter.writeBoolean(parcel, 4, this.isDefault);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isForced);
        SafeParcelWriter.writeStringList(parcel, 6, this.tags);
        SafeParcelWriter.writeBoolean(parcel, 7, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 8, this.hidden);
        SafeParcelWriter.writeStringList(parcel, 9, this.options);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
