/*
 * Orders tracks by two flags read from a format and its renderer support value.
 */
package unnamed;

public final class TrackPriority implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriority(TrackFormat format, int support) {
        // Bit 0 of the format flags: flags 5 gives true, 4 gives false.
        this.isDefault = (format.flags & 1) != 0;
        this.isSupported = RendererSupport.isSupported(support, false);
    }

    @Override
    public final int compareTo(Object obj) {
        // isSupported is compared before isDefault; a non-TrackPriority argument throws
        // ClassCastException.
        return Comparisons.START.compare(this.isSupported, ((TrackPriority) obj).isSupported).compare(this.isDefault, ((TrackPriority) obj).isDefault).result();
    }
}
