/*
 * Platform kinds, each paired with the lowercase name string stored in platformName.
 */
package unnamed;

public enum Platform {
    ANDROID("android"),
    ANDROID_TV("androidtv"),
    FIRE_TV("firetv"),
    FIRE("fire"),
    UNKNOWN("unknown");

    public final String platformName;

    Platform(String str) {
        this.platformName = str;
    }
}
