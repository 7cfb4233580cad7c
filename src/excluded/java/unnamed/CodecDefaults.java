/*
 * Holds one shared default AppServiceHelper, built once when the class initialises from fixed
 * byte-coded parts.
 */
package unnamed;

public abstract class CodecDefaults {
    public static final AppServiceHelper DEFAULT_POLICY =
            new AppServiceHelper(
                    new ChunkReducer((byte) 24),
                    new Signal((byte) 24),
                    (byte) 14
            );
}
