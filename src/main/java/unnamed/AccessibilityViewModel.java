package unnamed;

/** What a player control button announces for accessibility (the play/pause container's description). */
public final class AccessibilityViewModel {
    public final String contentDescription;

    public AccessibilityViewModel(String contentDescription) {
        this.contentDescription = contentDescription;
    }
}
