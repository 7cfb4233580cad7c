/*
 * Read-only accessors that describe a named, tagged media source and its styling.
 */
package unnamed;

public interface MediaSource3 {
    public ImageSource2 getSource();

    public String getName();

    public String getTag();

    public String getDisplayName();

    public StyleOptions getOptions();
}
