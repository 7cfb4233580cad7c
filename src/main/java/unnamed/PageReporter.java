package unnamed;

/** Reports that a page of the account journeys (profile creation, Alexa linking) was shown. */
public interface PageReporter {
    void trackPage(String pageName);

    /** The same report under the name the Alexa linking screens call (BackgroundWorkCoroutine, SwitchedAction). */
    default void trackScreen(String pageName) {
        trackPage(pageName);
    }
}
