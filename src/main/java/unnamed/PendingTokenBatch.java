/*
 * Mutable holder pairing a growable raw list of entries with a token that stays null until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTokenBatch {
    public final ArrayList entries = new ArrayList();
    public String token;
}
