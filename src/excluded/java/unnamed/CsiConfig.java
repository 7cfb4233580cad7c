/*
 * Defines one static config flag with a string key and a default server URL.
 */
package unnamed;

public abstract class CsiConfig {
    public static final ConfigFlag csiConfig = ConfigFlag.define("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
}
