package unnamed;

/** Told when accessibility is turned on or off (through AccessibilityStateAdapter). */
public interface AccessibilityHandler {
    void onAccessibilityEnabled();

    void onAccessibilityDisabled();
}
