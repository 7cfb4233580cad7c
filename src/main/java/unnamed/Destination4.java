/*
 * Twelve destination constants; declaration order fixes their ordinals.
 */
package unnamed;

public enum Destination4 {
    TV,
    STORE_TV,
    RADIO,
    SPORT,
    MUSIC,
    HOMEPAGE,
    PROFILE,
    NEWS,
    WEATHER,
    LEARNING,
    HOMEPAGE_APP,
    LOCATION;
}
