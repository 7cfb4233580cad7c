package unnamed;

/** Shows and hides the system bars over a full-screen playout. */
public interface SystemUiHider {
    /** Called with the system UI visibility flags each time they change. */
    void onVisibilityChange(int visibility);

    boolean isVisible();
}
