/*
 * Two panel states, each holding its lowercase string form in value.
 */
package unnamed;

public enum PanelState {
    COLLAPSED("collapsed"),
    EXPANDED("expanded");

    public final String value;

    private PanelState(final String value) {
        this.value = value;
    }
}
