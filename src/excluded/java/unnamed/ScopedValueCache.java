/*
 * Supplies a cq1 for Compose code. The default arrangement and alignment share one static
 * instance, and any other pair is kept in the composer's remembered slot and rebuilt when either
 * argument changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
public abstract class ScopedValueCache {

    public static final cq1 DEFAULT_VALUE;

    static {
        c70 arrangement = d70.c;
        mu0 vertical = b15.O;

        DEFAULT_VALUE = new cq1(arrangement, vertical);
    }

    public static final cq1 remember(c70 arrangement, mu0 verticalAlignment, Composer composer, int $changed) {
        cq1 cache;
        if (arrangement.equals(d70.c) && verticalAlignment.equals(b15.O)) {

            composer.startReplaceGroup(-1446604504);

            cache = DEFAULT_VALUE;

            composer.endReplaceGroup();
        } else {
            // Distinct replace-group keys keep the slot contents of the two branches apart.
            composer.startReplaceGroup(-1446550657);


            boolean changed;
            // Bits 1 to 3 of $changed describe arrangement: a value of 4 counts as changed without
            // asking the composer, 2 counts as unchanged, and 0 lets composer.changed decide. Bits
            // 4 to 6 do the same for verticalAlignment.
            if (((($changed & 0xE ^ 6) <= 4) || !composer.changed(arrangement)) && ($changed & 6) != 4) {
                changed = false;
            } else {
                changed = true;
            }
            if (!((($changed & 0x70 ^ 0x30) <= 32 || !composer.changed(verticalAlignment)) && ($changed & 0x30) != 32)) {
                changed = true;
            }

            Object cached = composer.rememberedValue();
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new cq1(arrangement, verticalAlignment);

                composer.updateRememberedValue(cached);
            }

            cache = (cq1) cached;

            composer.endReplaceGroup();
        }

        return cache;
    }
}
