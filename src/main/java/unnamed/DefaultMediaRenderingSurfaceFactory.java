/*
 * Holds only a kind byte, stored once at construction and never changed.
 */
package unnamed;

/** The player's default MediaRenderingSurfaceFactory. */
public final class DefaultMediaRenderingSurfaceFactory implements MediaRenderingSurfaceFactory {
    public final byte kind;

    public DefaultMediaRenderingSurfaceFactory(byte kind) {
        this.kind = kind;
    }
}
