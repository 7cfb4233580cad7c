/*
 * Lists six network requirement levels, from not required to temporarily unmetered.
 */
package unnamed;

public enum NetworkType3 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
