package uk.co.quarator.cast.toolkit;

/**
 * The cast toolkit's parts the app provides.
 */
public interface CastAppComponent {
    CastManager getCastManager();

    ApplicationNameProvider getApplicationNameProvider();
}
