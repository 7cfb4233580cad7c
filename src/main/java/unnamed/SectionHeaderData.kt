/*
 * Section header model compared by text, link and subtitle. Its hash and its string form also
 * include a fixed theme outer spacing, so every instance reports the same horizontal and vertical
 * spacing.
 */
package unnamed

import unnamed.SpacingMode as OuterSpacing

internal class SectionHeaderData(
    val link: LinkData?,
    val text: String,
    val subtitle: String?,
) : Topic2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionHeaderData) return false
        return text == other.text &&
                link == other.link &&
                subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // Null link or subtitle values add 0, and each step multiplies by 31. For example, two
        // headers with equal text and both optional fields null produce the same running value
        // here.
        var result = text.hashCode() * 31
        result = (result + (link?.hashCode() ?: 0)) * 31
        result = (result + (subtitle?.hashCode() ?: 0)) * 31
        // Both outer spacings are always the theme spacing
        val spacing = OuterSpacing.Theme
        // The spacing adds the same amount to every instance, so headers that are equal still get
        // equal hashes.
        val mixed = HashUtils.mix(spacing, result, 31)
        return spacing.hashCode() + mixed
    }

    override fun toString(): String {
        val spacing = OuterSpacing.Theme
        return "SectionHeaderData(text=$text, link=$link, subtitle=$subtitle, horizontalOuterSpacing=$spacing" +
                ", verticalOuterSpacing=$spacing)"
    }
}
