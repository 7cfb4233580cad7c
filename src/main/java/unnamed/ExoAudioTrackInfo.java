/*
 * Value object describing an audio track by its default and selected flags and an integer
 * roleFlags. Equality, hashing and text are built from all three fields.
 */
package unnamed;

public final class ExoAudioTrackInfo {
    public final boolean isDefault;
    public final boolean isSelected;
    public final int roleFlags;

    /**
     * The constructor takes roleFlags first, unlike the field order used in equals, hashCode and
     * toString.
     */
    public ExoAudioTrackInfo(int roleFlags, boolean isDefault, boolean isSelected) {
        this.isDefault = isDefault;
        this.isSelected = isSelected;
        this.roleFlags = roleFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExoAudioTrackInfo)) {
            return false;
        }
        if (this.isDefault != ((ExoAudioTrackInfo) other).isDefault) {
            return false;
        }
        if (this.isSelected != ((ExoAudioTrackInfo) other).isSelected) {
            return false;
        }
        return this.roleFlags == ((ExoAudioTrackInfo) other).roleFlags;
    }

    @Override
    public final int hashCode() {
        // isDefault and isSelected are mixed first by SerialDescriptors.combine, and roleFlags'
        // hash is added last.
        int hash = SerialDescriptors.combine(Boolean.hashCode(this.isDefault) * 31, 31, this.isSelected);
        return Integer.hashCode(this.roleFlags) + hash;
    }

    @Override
    public final String toString() {
        // The text is labelled ExoAudioTrack rather than with the class name.
        return SerialDescriptors.appendIntAndClose(new StringBuilder("ExoAudioTrack(isDefault=").append(this.isDefault).append(", isSelected=").append(this.isSelected).append(", roleFlags="), this.roleFlags, ")");
    }
}
