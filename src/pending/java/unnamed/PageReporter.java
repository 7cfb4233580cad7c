package unnamed;

/** Reports that a page of the account journeys (profile creation, Alexa linking) was shown. */
public interface PageReporter {
    void trackPage(String pageName);
}
