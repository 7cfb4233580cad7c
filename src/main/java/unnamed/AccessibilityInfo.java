package unnamed;

/** What a player control button announces for accessibility. */
public interface AccessibilityInfo {
}
