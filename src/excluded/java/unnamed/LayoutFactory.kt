/*
 * Supplies a LinearMeasurePolicy to composable code and remembers one per call site in the
 * composer's slot table. The pair of default arrangement and default alignment short-circuits to
 * the shared EMPTY instance. Any other pair is cached and is rebuilt only when an argument changed
 * or nothing is stored yet.
 */
package unnamed

import androidx.compose.runtime.Composer as GroupComposer

public abstract class LayoutFactory {

    public companion object {

        @JvmField
        public val EMPTY: LinearMeasurePolicy = LinearMeasurePolicy(
            Arrangements.defaultArrangement, ComposeAlignments.defaultAlignment
        )

        @JvmStatic
        public fun remember(
            arrangement: ScrollConsumer,
            alignment: AxisAlignment,
            composer: GroupComposer,
            changed: Int
        ): LinearMeasurePolicy {
            // Both defaults equal EMPTY's own arguments, so the shared instance is returned
            // without reading the slot table. A group is still opened and closed, so both branches
            // leave the composer's groups balanced.
            if (arrangement == Arrangements.defaultArrangement && alignment == ComposeAlignments.defaultAlignment) {
                composer.startGroup(-1073830487)
                composer.endGroup(false)
                return EMPTY
            }
            composer.startGroup(-1073779616)
            // The bits of changed tell whether an argument is known to be the same; otherwise the composer is asked.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.changed(arrangement) || (changed and 6) == 4) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.changed(alignment) || (changed and 0x30) == 32)
            var value = composer.rememberedValue()
            // A new policy is built and stored when an argument changed or the slot still holds
            // the SlotMarkers.empty marker. Otherwise the cached instance is reused.
            if (invalid || value === SlotMarkers.empty) {
                value = LinearMeasurePolicy(arrangement, alignment)
                composer.updateRememberedValue(value)
            }
            val policy = value as LinearMeasurePolicy
            composer.endGroup(false)
            return policy
        }
    }
}
