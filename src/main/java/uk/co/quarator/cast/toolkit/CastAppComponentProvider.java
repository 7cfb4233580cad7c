package uk.co.quarator.cast.toolkit;

/**
 * Implemented by the Application of an app that uses the cast toolkit's screens.
 */
public interface CastAppComponentProvider {
    CastAppComponent getCastAppComponent();
}
