/*
 * Holds seventeen text styles as one immutable group with value semantics. Two groups are equal
 * only when every style matches, the hash folds all seventeen styles in the same order, and
 * toString lists each one by name. Emphasized variants exist for headline, title and bodyLarge,
 * but deemphasized ones exist only for headline.
 */
package unnamed

import androidx.compose.ui.text.TextStyle as Style2

/**
 * Every property is a val set once here, so the references that equals and hashCode read never
 * change for the life of an instance.
 */
internal class AuxiliaryTypography2(
    val headlineLarge: Style2,
    val headlineMedium: Style2,
    val headlineSmall: Style2,
    val titleLarge: Style2,
    val titleMedium: Style2,
    val titleSmall: Style2,
    val bodyLarge: Style2,
    val headlineLargeEmphasized: Style2,
    val headlineMediumEmphasized: Style2,
    val headlineSmallEmphasized: Style2,
    val headlineLargeDeemphasized: Style2,
    val headlineMediumDeemphasized: Style2,
    val headlineSmallDeemphasized: Style2,
    val titleLargeEmphasized: Style2,
    val titleMediumEmphasized: Style2,
    val titleSmallEmphasized: Style2,
    val bodyLargeEmphasized: Style2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check alone is enough because the class is final, so any match is exactly this
        // type; a null other also returns false here.
        if (other !is AuxiliaryTypography2) return false

        // Stops at the first style that differs, using TextStyle's own equals, and checks the
        // styles in constructor order.
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false
        if (headlineLargeDeemphasized != other.headlineLargeDeemphasized) return false
        if (headlineMediumDeemphasized != other.headlineMediumDeemphasized) return false
        if (headlineSmallDeemphasized != other.headlineSmallDeemphasized) return false
        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the styles with a multiplier of 31: after the first two steps, result is 31 *
        // h(headlineLarge) + h(headlineMedium), so hashes 1 and 2 give 33. Int arithmetic wraps on
        // overflow, and the result stays the same for the same inputs.
        var result = headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        // Every field that equals compares is folded in here too, so equal groups always have the
        // same hash.
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + headlineLargeDeemphasized.hashCode()
        result = 31 * result + headlineMediumDeemphasized.hashCode()
        result = 31 * result + headlineSmallDeemphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is AuxiliaryTypography without the 2. It is followed by name=value
        // pairs separated by a comma and a space, and the last pair has no separator after it.
        return "AuxiliaryTypography(" +
            "headlineLarge=$headlineLarge, " +
            "headlineMedium=$headlineMedium, " +
            "headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, " +
            "titleMedium=$titleMedium, " +
            "titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, " +
            "headlineLargeEmphasized=$headlineLargeEmphasized, " +
            "headlineMediumEmphasized=$headlineMediumEmphasized, " +
            "headlineSmallEmphasized=$headlineSmallEmphasized, " +
            "headlineLargeDeemphasized=$headlineLargeDeemphasized, " +
            "headlineMediumDeemphasized=$headlineMediumDeemphasized, " +
            "headlineSmallDeemphasized=$headlineSmallDeemphasized, " +
            "titleLargeEmphasized=$titleLargeEmphasized, " +
            "titleMediumEmphasized=$titleMediumEmphasized, " +
            "titleSmallEmphasized=$titleSmallEmphasized, " +
            "bodyLargeEmphasized=$bodyLargeEmphasized" +
            ")"
    }
}
