/*
 * Key for a media item made of a non-empty id, two AudioFormatInfo values, a rotation and flags.
 * Equality covers all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaKey {
    public final String id;

    public final AudioFormatInfo format;
    public final AudioFormatInfo drmInitData;
    public final int rotation;
    public final int flags;

    public MediaKey(String id, AudioFormatInfo format, AudioFormatInfo drmInitData, int rotation, int flags) {
        // At most one of rotation and flags may be non-zero: rotation 90 with flags 0 passes, but
        // rotation 90 with flags 2 fails requireTrue.
        boolean z = true;
        if (rotation != 0) {
            if (flags != 0) {
                z = false;
            }
        }
        ComposeHelpers3.requireTrue(z);
        // A null or empty id goes to throwIllegalArgument; drmInitData is null-checked, format is
        // not.
        if (TextUtils.isEmpty(id)) {
            MultiFunction2.throwIllegalArgument();
            throw null;
        }
        this.id = id;
        this.format = format;
        drmInitData.getClass();
        this.drmInitData = drmInitData;
        this.rotation = rotation;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MediaKey.class != obj.getClass()) {
            return false;
        }
        MediaKey other = (MediaKey) obj;
        return this.rotation == other.rotation && this.flags == other.flags && this.id.equals(other.id) && this.format.equals(other.format) && this.drmInitData.equals(other.drmInitData);
    }

    @Override
    public final int hashCode() {
        // Hashes rotation, flags, id, format and drmInitData in that order, multiplying by 31 at
        // each step and starting from 527, which is 17 × 31.
        return this.drmInitData.hashCode() + ((this.format.hashCode() + ((this.id.hashCode() + ((((this.rotation + 527) * 31) + this.flags) * 31)) * 31)) * 31);
    }
}
