package unnamed;

/**
 * A merged holder the media selector's client configuration reads (MediaSource3.getSource): its
 * kind 6 role carries text values, the client's identity (AppInfo puts the package name in value)
 * and the media set it asks for (MediaSelectorConfig2 sets mediaSet). The other kinds' roles are
 * not shown where the cluster uses it.
 */
public final class ImageSource2 {
    public final byte kind;
    public String value;
    public String mediaSet;

    /** The flag is a constructor marker the callers pass as false; it is not kept. */
    public ImageSource2(boolean marker, byte kind) {
        this.kind = kind;
    }
}
