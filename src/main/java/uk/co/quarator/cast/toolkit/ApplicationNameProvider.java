package uk.co.quarator.cast.toolkit;

/**
 * Gives the name of the app, which the expanded cast controls show as their title.
 */
public interface ApplicationNameProvider {
    String getApplicationName();
}
