/*
 * Holds an immutable set of text span attributes and defines equality, hashing, merging and string
 * form over them. The primary constructor takes the foreground as a TextForeground object. The
 * other two constructors take a packed Long color, wrap it and leave drawStyle null; the masked
 * one also resets chosen arguments to defaults and leaves platformStyle null. Equality is split
 * between isSameStyle and isSameDecoration, which together check all sixteen fields. merge hands
 * the other style's fields to SpanStyleMerger, and the companion copy rebuilds a style with a new
 * color and an optional font family.
 */
package unnamed

/**
 * fontSize, letterSpacing and background are packed Long values. They are compared through
 * TextUnits.isEqual and PackedLongs.isEqual and printed through the matching asString helpers, not
 * as raw numbers.
 */
class SpanStyle(
    @JvmField val foreground: TextForeground,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyle?,
    @JvmField val fontSynthesis: FontSynthesis?,
    @JvmField val fontFamily: FontFamilyValue?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: LineHeight?,
    @JvmField val textGeometricTransform: TextGeometricTransform?,
    @JvmField val localeList: LocaleListValue?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val shadow: ShadowStyle?,
    @JvmField val platformStyle: PlatformStyle?,
    @JvmField val drawStyle: TextStyleDrawStyle?,
) : BaseEvent {

    // Each set bit of the mask replaces the matching argument with its default
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamilyValue?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: LineHeight?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleListValue?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: ShadowStyle?,
        mask: Int,
    ) : this(
        if ((mask and 1) != 0) Colors.UNSPECIFIED else color,
        if ((mask and 2) != 0) TextUnits.UNSPECIFIED else fontSize,
        if ((mask and 4) != 0) null else fontWeight,
        if ((mask and 8) != 0) null else fontStyle,
        if ((mask and 0x10) != 0) null else fontSynthesis,
        if ((mask and 0x20) != 0) null else fontFamily,
        if ((mask and 0x40) != 0) null else fontFeatureSettings,
        if ((mask and 0x80) != 0) TextUnits.UNSPECIFIED else letterSpacing,
        if ((mask and 0x100) != 0) null else baselineShift,
        if ((mask and 0x200) != 0) null else textGeometricTransform,
        if ((mask and 0x400) != 0) null else localeList,
        if ((mask and 0x800) != 0) Colors.UNSPECIFIED else background,
        if ((mask and 0x1000) != 0) null else textDecoration,
        if ((mask and 0x2000) != 0) null else shadow,
        null,
    )

    /**
     * The color is wrapped before delegating: exactly 16L gives UnspecifiedStyle.VALUE, and any
     * other value gives a SolidColorStyle around it. The masked constructor also lands here, so
     * with mask 0x21 the color becomes Colors.UNSPECIFIED and fontFamily becomes null before this
     * wrapping runs.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamilyValue?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: LineHeight?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleListValue?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: ShadowStyle?,
        platformStyle: PlatformStyle?,
    ) : this(
        if (color != 16L) SolidColorStyle(color) else UnspecifiedStyle.VALUE,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        platformStyle,
        null,
    )

    /**
     * Covers every field except foreground, textDecoration, shadow and drawStyle, which
     * isSameDecoration checks. It returns false at the first mismatch, and the identity check lets
     * a style match itself without comparing anything.
     */
    fun isSameStyle(other: SpanStyle): Boolean {
        if (this === other) return true
        if (!TextUnits.isEqual(fontSize, other.fontSize)) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (fontFamily != other.fontFamily) return false
        if (fontFeatureSettings != other.fontFeatureSettings) return false
        if (!TextUnits.isEqual(letterSpacing, other.letterSpacing)) return false
        if (baselineShift != other.baselineShift) return false
        if (textGeometricTransform != other.textGeometricTransform) return false
        if (localeList != other.localeList) return false
        if (!PackedLongs.isEqual(background, other.background)) return false
        if (platformStyle != other.platformStyle) return false
        return true
    }

    /**
     * Checks the four fields that isSameStyle skips; equals needs both methods to return true.
     */
    fun isSameDecoration(other: SpanStyle): Boolean {
        if (foreground != other.foreground) return false
        if (textDecoration != other.textDecoration) return false
        if (shadow != other.shadow) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    /**
     * A null argument returns this same instance. Otherwise the other style's foreground is split
     * into color, brush and alpha and passed along with all its other fields. How each attribute
     * combines with this style is decided entirely in SpanStyleMerger.
     */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) return this
        val otherForeground = other.foreground
        return SpanStyleMerger.merge(
            this, otherForeground.color(), otherForeground.brush(), otherForeground.alpha(), other.fontSize,
            other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings,
            other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList,
            other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false
        return isSameStyle(other) && isSameDecoration(other)
    }

    /**
     * Builds a rolling hash: each step adds one field's contribution and multiplies by 31, and the
     * last field, drawStyle, is added without a final multiply. Null fields add 0, and the
     * foreground counts three times, as its color, brush and alpha.
     */
    override fun hashCode(): Int {
        val foreground = this.foreground
        var result = foreground.color().hashCode() * 31
        val brush = foreground.brush()
        result = (result + (brush?.hashCode() ?: 0)) * 31
        result = (foreground.alpha().hashCode() + result) * 31
        // The packed Long fields fontSize, letterSpacing and background are folded in through
        // HashUtils.combine with multiplier 31 instead of through their own hashCode.
        result = HashUtils.combine(result, 31, fontSize)
        // Some fields contribute an inner value rather than their hashCode: fontWeight.weight,
        // fontStyle.value and fontSynthesis.value here, and later baselineShift.multiplier,
        // localeList.locales and textDecoration.mask.
        result = (result + (fontWeight?.weight ?: 0)) * 31
        result = (result + (fontStyle?.value ?: 0)) * 31
        result = (result + (fontSynthesis?.value ?: 0)) * 31
        result = (result + (fontFamily?.hashCode() ?: 0)) * 31
        // fontFeatureSettings is added and multiplied first, then letterSpacing is combined in the
        // same statement.
        result = HashUtils.combine((result + (fontFeatureSettings?.hashCode() ?: 0)) * 31, 31, letterSpacing)
        result = (result + (if (baselineShift != null) baselineShift.multiplier.hashCode() else 0)) * 31
        result = (result + (textGeometricTransform?.hashCode() ?: 0)) * 31
        result = HashUtils.combine(
            (result + (if (localeList != null) localeList.locales.hashCode() else 0)) * 31,
            31,
            background
        )
        result = (result + (textDecoration?.mask ?: 0)) * 31
        result = (result + (shadow?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        return result + (drawStyle?.hashCode() ?: 0)
    }

    /**
     * The foreground is printed as its three parts, color, brush and alpha, rather than as the
     * TextForeground object. Packed colors and units are formatted with Colors.asString and
     * TextUnits.asString.
     */
    override fun toString(): String {
        val foreground = this.foreground
        val colorString = Colors.asString(foreground.color())
        val brush = foreground.brush()
        val alpha = foreground.alpha()
        val fontSizeString = TextUnits.asString(fontSize)
        val letterSpacingString = TextUnits.asString(letterSpacing)
        val backgroundString = Colors.asString(background)
        val builder = StringBuilder("SpanStyle(color=")
        builder.append(colorString)
        builder.append(", brush=")
        builder.append(brush)
        builder.append(", alpha=")
        builder.append(alpha)
        builder.append(", fontSize=")
        builder.append(fontSizeString)
        builder.append(", fontWeight=")
        builder.append(fontWeight)
        builder.append(", fontStyle=")
        builder.append(fontStyle)
        builder.append(", fontSynthesis=")
        builder.append(fontSynthesis)
        builder.append(", fontFamily=")
        builder.append(fontFamily)
        builder.append(", fontFeatureSettings=")
        // appendAll receives the same builder together with the fontFeatureSettings value and the
        // following labels, so the chain below resumes straight after the ", baselineShift="
        // label.
        StringBuilderHelpers.appendAll(
            builder, fontFeatureSettings, ", letterSpacing=", letterSpacingString, ", baselineShift="
        )
        return builder.append(baselineShift).append(", textGeometricTransform=").append(textGeometricTransform)
            .append(", localeList=").append(localeList).append(", background=").append(backgroundString)
            .append(", textDecoration=").append(textDecoration).append(", shadow=").append(shadow)
            .append(", platformStyle=").append(platformStyle).append(", drawStyle=").append(drawStyle)
            .append(")").toString()
    }

    companion object {
        // Bit 1 of the mask keeps the current colour; bit 0x20 keeps the font family, otherwise it is cleared
        @JvmStatic
        fun copy(style: SpanStyle, color: Long, mask: Int): SpanStyle {
            var newColor = color
            if ((mask and 1) != 0) {
                newColor = style.foreground.color()
            }
            val fontFamily = if ((mask and 0x20) != 0) style.fontFamily else null
            val foreground = style.foreground
            val currentColor = foreground.color()
            // If the chosen color equals the current one under PackedLongs.isEqual, the existing
            // foreground object is kept, so its brush and alpha survive; mask 1 always takes this
            // path. A different color builds a new foreground from the color alone, or
            // UnspecifiedStyle.VALUE for 16L.
            val newForeground: TextForeground = if (!PackedLongs.isEqual(newColor, currentColor)) {
                if (newColor != 16L) SolidColorStyle(newColor) else UnspecifiedStyle.VALUE
            } else {
                foreground
            }
            // Calls the primary constructor, so drawStyle and platformStyle carry over. Every
            // field except the foreground and fontFamily is copied unchanged from style.
            return SpanStyle(
                newForeground, style.fontSize, style.fontWeight, style.fontStyle, style.fontSynthesis, fontFamily,
                style.fontFeatureSettings, style.letterSpacing, style.baselineShift, style.textGeometricTransform,
                style.localeList, style.background, style.textDecoration, style.shadow, style.platformStyle,
                style.drawStyle
            )
        }
    }
}
