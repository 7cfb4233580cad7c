/*
 * Implements ReportLogger, adding only a stored kind byte and no methods of its own.
 */
package unnamed;

/** The player's default ReportLogger. */
public final class ThumborByScopeImageResolver implements ReportLogger {
    /**
     * Set once by the constructor and final.
     */
    public final byte kind;

    public ThumborByScopeImageResolver(byte kind) {
        this.kind = kind;
    }
}
