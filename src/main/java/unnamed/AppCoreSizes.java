/*
 * A fixed set of dp sizes for outlines, icons, dividers and several banner layouts, with no
 * fields: every size is a literal inside equals, hashCode and toString. The three methods list the
 * same thirty values in the same order, with 16 and 2 each appearing twice, so a size that is
 * added or changed has to be edited in all three at matching positions.
 */
package unnamed;

/**
 * Instances carry no state, so every instance describes the same sizes.
 */
public final class AppCoreSizes {
    @Override
    public final boolean equals(Object other) {
        // Both sides of every equalsRaw call are the same constant, so any two AppCoreSizes
        // instances are equal, while null and other types are not.
        return this == other || (other instanceof AppCoreSizes && DpValues.equalsRaw(0.5f, 0.5f) && DpValues.equalsRaw(1.0f, 1.0f) && DpValues.equalsRaw(2.0f, 2.0f) && DpValues.equalsRaw(4.0f, 4.0f) && DpValues.equalsRaw(6.0f, 6.0f) && DpValues.equalsRaw(20.0f, 20.0f) && DpValues.equalsRaw(24.0f, 24.0f) && DpValues.equalsRaw(40.0f, 40.0f) && DpValues.equalsRaw(48.0f, 48.0f) && DpValues.equalsRaw(8.0f, 8.0f) && DpValues.equalsRaw(10.0f, 10.0f) && DpValues.equalsRaw(12.0f, 12.0f) && DpValues.equalsRaw(14.0f, 14.0f) && DpValues.equalsRaw(16.0f, 16.0f) && DpValues.equalsRaw(30.0f, 30.0f) && DpValues.equalsRaw(36.0f, 36.0f) && DpValues.equalsRaw(56.0f, 56.0f) && DpValues.equalsRaw(64.0f, 64.0f) && DpValues.equalsRaw(72.0f, 72.0f) && DpValues.equalsRaw(88.0f, 88.0f) && DpValues.equalsRaw(41.0f, 41.0f) && DpValues.equalsRaw(83.0f, 83.0f) && DpValues.equalsRaw(123.0f, 123.0f) && DpValues.equalsRaw(283.0f, 283.0f) && DpValues.equalsRaw(59.0f, 59.0f) && DpValues.equalsRaw(25.0f, 25.0f) && DpValues.equalsRaw(16.0f, 16.0f) && DpValues.equalsRaw(43.0f, 43.0f) && DpValues.equalsRaw(2.0f, 2.0f) && DpValues.equalsRaw(42.0f, 42.0f));
    }

    @Override
    public final int hashCode() {
        // Folds the values in list order: the hash of 0.5 is multiplied by 31, each later size
        // passes through hashStep with multiplier 31, and the hash of the last size, 42, is added
        // at the end instead of folded. Every instance therefore has the same hash, which matches
        // equals.
        return Float.hashCode(42.0f) + SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(SharedOutlines.hashStep(
                Float.hashCode(0.5f) * 31, 1.0f, 31), 2.0f, 31), 4.0f, 31), 6.0f, 31), 20.0f, 31), 24.0f, 31),
                40.0f, 31), 48.0f, 31), 8.0f, 31), 10.0f, 31), 12.0f, 31), 14.0f, 31), 16.0f, 31), 30.0f, 31),
                36.0f, 31), 56.0f, 31), 64.0f, 31), 72.0f, 31), 88.0f, 31), 41.0f, 31), 83.0f, 31), 123.0f, 31),
                283.0f, 31), 59.0f, 31), 25.0f, 31), 16.0f, 31), 43.0f, 31), 2.0f, 31);
    }

    @Override
    public final String toString() {
        // Each size is formatted by DpValues.valueToString before any text is joined.
        String outlineXSmall = DpValues.valueToString(0.5f);
        String outlineSmall = DpValues.valueToString(1.0f);
        String outlineMedium = DpValues.valueToString(2.0f);
        String outlineLarge = DpValues.valueToString(4.0f);
        String outlineXLarge = DpValues.valueToString(6.0f);
        String iconMaterialSmall = DpValues.valueToString(20.0f);
        String iconMaterialMedium = DpValues.valueToString(24.0f);
        String iconMaterialLarge = DpValues.valueToString(40.0f);
        String iconMaterialXLarge = DpValues.valueToString(48.0f);
        String iconCustomSmallXS = DpValues.valueToString(8.0f);
        String iconCustomSmallS = DpValues.valueToString(10.0f);
        String iconCustomSmallM = DpValues.valueToString(12.0f);
        String iconCustomSmallL = DpValues.valueToString(14.0f);
        String iconCustomSmallXL = DpValues.valueToString(16.0f);
        String iconCustomMediumS = DpValues.valueToString(30.0f);
        String iconCustomMediumM = DpValues.valueToString(36.0f);
        String iconCustomLargeS = DpValues.valueToString(56.0f);
        String iconCustomLargeM = DpValues.valueToString(64.0f);
        String iconCustomLargeL = DpValues.valueToString(72.0f);
        String iconCustomLargeXL = DpValues.valueToString(88.0f);
        String dividerWidth = DpValues.valueToString(41.0f);
        String gamaBannerHeight = DpValues.valueToString(83.0f);
        String gamaLeaderboardHeight = DpValues.valueToString(123.0f);
        String gamaMpuHeight = DpValues.valueToString(283.0f);
        String electionWinnerBannerHeight = DpValues.valueToString(59.0f);
        String electionCountBoxSectionHeight = DpValues.valueToString(25.0f);
        // iconCustomSmallXL and electionUSBarHeight share 16, and outlineMedium and
        // electionUSVerticalDivider share 2, yet each is printed under its own label.
        String electionUSBarHeight = DpValues.valueToString(16.0f);
        String electionUSWinnerBannerHeight = DpValues.valueToString(43.0f);
        String electionUSVerticalDivider = DpValues.valueToString(2.0f);
        String electionUSHeaderMaxHeight = DpValues.valueToString(42.0f);
        // startBuilder opens with the class name and the first two labelled values and ends on the
        // third label, whose value begins the next call.
        StringBuilder sb = SharedOutlines.startBuilder("AppCoreSizes(outlineXSmall=", outlineXSmall, ", outlineSmall=", outlineSmall, ", outlineMedium=");
        // Each appendPairs call appends value, label, value, label in turn, so every call starts
        // with the value for the label the previous call ended on.
        SharedOutlines.appendPairs(sb, outlineMedium, ", outlineLarge=", outlineLarge, ", outlineXLarge=");
        SharedOutlines.appendPairs(sb, outlineXLarge, ", iconMaterialSmall=", iconMaterialSmall, ", iconMaterialMedium=");
        SharedOutlines.appendPairs(sb, iconMaterialMedium, ", iconMaterialLarge=", iconMaterialLarge, ", iconMaterialXLarge=");
        SharedOutlines.appendPairs(sb, iconMaterialXLarge, ", iconCustomSmallXS=", iconCustomSmallXS, ", iconCustomSmallS=");
        SharedOutlines.appendPairs(sb, iconCustomSmallS, ", iconCustomSmallM=", iconCustomSmallM, ", iconCustomSmallL=");
        SharedOutlines.appendPairs(sb, iconCustomSmallL, ", iconCustomSmallXL=", iconCustomSmallXL, ", iconCustomMediumS=");
        SharedOutlines.appendPairs(sb, iconCustomMediumS, ", iconCustomMediumM=", iconCustomMediumM, ", iconCustomLargeS=");
        SharedOutlines.appendPairs(sb, iconCustomLargeS, ", iconCustomLargeM=", iconCustomLargeM, ", iconCustomLargeL=");
        SharedOutlines.appendPairs(sb, iconCustomLargeL, ", iconCustomLargeXL=", iconCustomLargeXL, ", dividerWidth=");
        SharedOutlines.appendPairs(sb, dividerWidth, ", gamaBannerHeight=", gamaBannerHeight, ", gamaLeaderboardHeight=");
        SharedOutlines.appendPairs(sb, gamaLeaderboardHeight, ", gamaMpuHeight=", gamaMpuHeight, ", electionWinnerBannerHeight=");
        SharedOutlines.appendPairs(sb, electionWinnerBannerHeight, ", electionCountBoxSectionHeight=", electionCountBoxSectionHeight, ", electionUSBarHeight=");
        SharedOutlines.appendPairs(sb, electionUSBarHeight, ", electionUSWinnerBannerHeight=", electionUSWinnerBannerHeight, ", electionUSVerticalDivider=");
        // finishPairs supplies the last two values and the closing parenthesis; each label matches
        // its local name, e.g. dividerWidth is printed with the formatted 41 value.
        return SharedOutlines.finishPairs(sb, electionUSVerticalDivider, ", electionUSHeaderMaxHeight=", electionUSHeaderMaxHeight, ")");
    }
}
