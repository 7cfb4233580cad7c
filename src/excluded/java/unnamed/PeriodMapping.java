/*
 * Builds a table that maps PeriodType ordinals to the 1-based case numbers used by switch
 * statements over that enum, and publishes it as $SwitchMap$unnamed$PeriodType. Each slot is
 * filled in its own try block that ignores NoSuchFieldError. Any slot left unfilled stays 0. A
 * second table over MappingType ordinals is built the same way.
 */
package unnamed;

public abstract class PeriodMapping {
    public static final int[] $SwitchMap$unnamed$PeriodType;

    static {
        // The table is sized by the enum's constant count, so an index beyond it would throw
        // ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] periodTable = new int[PeriodType.values().length];
        try {
            periodTable[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PeriodTypeCompanion companion = PeriodType.Companion;
            periodTable[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PeriodTypeCompanion companion = PeriodType.Companion;
            periodTable[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            PeriodTypeCompanion companion = PeriodType.Companion;
            // Ordinals 3 and 4 are crossed: ordinal 4 gets case 4 and ordinal 3 gets case 5, so
            // case numbers do not follow ordinal order here.
            periodTable[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            PeriodTypeCompanion companion = PeriodType.Companion;
            periodTable[3] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            PeriodTypeCompanion companion = PeriodType.Companion;
            periodTable[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Maps MappingType ordinals 8, 0, 2, 4, 6, 1, 5, 3, 7 to cases 1 through 9, in that order.
        int[] mappingTable = new int[MappingType.values().length];
        try {
            mappingTable[8] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[4] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[5] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[3] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            MappingTypeCompanion companion = MappingType.Companion;
            mappingTable[7] = 9;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$PeriodType = periodTable;
    }
}
