/*
 * Three connectivity states: Wi-Fi, mobile data, or no connection.
 */
package unnamed;

public enum NetworkType2 {
    WIFI,
    MOBILE,
    NOT_CONNECTED
}
