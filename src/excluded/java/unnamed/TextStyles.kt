/*
 * Holds shared text-style constants and helpers over packed Long values, where bits 32–39 (mask
 * 0xff00000000) carry a type and 16L marks an unset color or background. merge lays the given
 * arguments over an existing odb field by field and returns the receiver itself when nothing would
 * change. lerpColor interpolates two packed values of the same type, and otherwise switches
 * between them halfway through lerpDiscrete.
 */
package unnamed

object TextStyles {
    @JvmField
    val fontSize14: Long = jm9.s(14)

    @JvmField
    val fontSize0: Long = jm9.s(0)

    @JvmField
    val defaultColor: Long = zo1.g

    @JvmField
    val defaultBrush: m7c

    init {
        val color: Long = zo1.b
        // Follows the same rule as the color branch of merge: a set color is wrapped in tp1, and
        // the 16L sentinel becomes l7c.a.
        defaultBrush = if (color != 16L) tp1(color) else l7c.a
    }

    @JvmStatic
    fun merge(
        spanStyle: odb,
        color: Long,
        fontFamily: d21?,
        fontSize: Float,
        fontSizeUnit: Long,
        fontWeight: zh4?,
        fontStyle: vh4?,
        fontSynthesis: wh4?,
        fontFamilyResolver: wg4?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        textDecoration: ms0?,
        textGeometricTransform: n7c?,
        localeList: ln6?,
        background: Long,
        baselineShift: m5c?,
        shadowStyle: rza?,
        shadow: ol8?,
        textMotion: ub3?
    ): odb? {
        val fontSizeType = fontSizeUnit and 0xff00000000L

        // Nothing overrides a value of the receiver, so it is returned as it is.
        val unchanged =
            (fontSizeType == 0L || c9c.a(fontSizeUnit, spanStyle.b)) &&
                !(fontFamily == null && color != 16L && !tuc.e(color, spanStyle.a.b())) &&
                (fontStyle == null || fontStyle == spanStyle.d) &&
                (fontWeight == null || fontWeight == spanStyle.c) &&
                (fontFamilyResolver == null || fontFamilyResolver === spanStyle.f) &&
                ((letterSpacing and 0xff00000000L) == 0L || c9c.a(letterSpacing, spanStyle.h)) &&
                (baselineShift == null || baselineShift == spanStyle.m) &&
                fontFamily == spanStyle.a.c() &&
                (fontFamily == null || fontSize == spanStyle.a.a()) &&
                (fontSynthesis == null || fontSynthesis == spanStyle.e) &&
                (fontFeatureSettings == null || fontFeatureSettings == spanStyle.g) &&
                (textDecoration == null || textDecoration == spanStyle.i) &&
                (textGeometricTransform == null || textGeometricTransform == spanStyle.j) &&
                (localeList == null || localeList == spanStyle.k) &&
                (background == 16L || tuc.e(background, spanStyle.l)) &&
                (shadowStyle == null || shadowStyle == spanStyle.n) &&
                (shadow == null || shadow == spanStyle.o) &&
                (textMotion == null || textMotion == spanStyle.p)
        // Each clause holds when its argument is absent or equals the receiver's value; fontFamily
        // must match spanStyle.a.c() even when null, and a color that differs from spanStyle.a.b()
        // breaks the match only when no fontFamily is given.
        if (unchanged) {
            return spanStyle
        }

        val unspecified = l7c.a
        var foreground: m7c
        // The new foreground comes from fontFamily when one is given (lcb through mg9.r, pza as an
        // f21 with fontSize), else from a set color, else l7c.a.
        if (fontFamily != null) {
            if (fontFamily !is lcb) {
                if (fontFamily !is pza) {
                    // Any other fontFamily type ends here, which is the only path on which merge
                    // returns null.
                    Assertions.unreachable()
                    return null
                }
                foreground = f21(fontFamily, fontSize)
            } else {
                val modulated = mg9.r(fontSize, fontFamily.a)
                foreground = if (modulated != 16L) tp1(modulated) else unspecified
            }
        } else if (color != 16L) {
            foreground = tp1(color)
        } else {
            foreground = unspecified
        }

        val current = spanStyle.a
        val isBrush = foreground is f21
        // Two f21 values combine into the new first component with the new alpha field, or the
        // receiver's alpha when the new one is NaN: NaN over a current 0.5 gives 0.5.
        if (isBrush && current is f21) {
            val brushStyle = foreground as f21
            val alpha = brushStyle.b
            foreground = f21(brushStyle.a, if (alpha.isNaN()) current.b else alpha)
        } else if ((!isBrush || current is f21) && (!isBrush && current is f21 || foreground == unspecified)) {
            foreground = current
        }

        // Each remaining field takes the argument unless it is null, has zero type bits or is 16L,
        // in which case the receiver's value is kept.
        val mergedFontFamily = fontFamilyResolver ?: spanStyle.f
        val mergedFontSize = if (fontSizeType == 0L) spanStyle.b else fontSizeUnit
        val mergedFontWeight = fontWeight ?: spanStyle.c
        val mergedFontStyle = fontStyle ?: spanStyle.d
        val mergedFontSynthesis = fontSynthesis ?: spanStyle.e
        val mergedFeatureSettings = fontFeatureSettings ?: spanStyle.g
        val mergedLetterSpacing =
            if ((letterSpacing and 0xff00000000L) == 0L) spanStyle.h else letterSpacing
        val mergedTextDecoration = textDecoration ?: spanStyle.i
        val mergedTransform = textGeometricTransform ?: spanStyle.j
        val mergedLocaleList = localeList ?: spanStyle.k
        val mergedBackground = if (background == 16L) spanStyle.l else background
        val mergedBaselineShift = baselineShift ?: spanStyle.m
        val mergedShadowStyle = shadowStyle ?: spanStyle.n
        val mergedShadow = shadow ?: spanStyle.o
        val mergedTextMotion = textMotion ?: spanStyle.p
        return odb(
            foreground,
            mergedFontSize,
            mergedFontWeight,
            mergedFontStyle,
            mergedFontSynthesis,
            mergedFontFamily,
            mergedFeatureSettings,
            mergedLetterSpacing,
            mergedTextDecoration,
            mergedTransform,
            mergedLocaleList,
            mergedBackground,
            mergedBaselineShift,
            mergedShadowStyle,
            mergedShadow,
            mergedTextMotion
        )
    }

    @JvmStatic
    fun lerpDiscrete(fraction: Float, start: Any?, stop: Any?): Any? {
        // Halfway belongs to stop: a fraction of 0.49 returns start, and 0.5 returns stop.
        if (fraction < 0.5) {
            return start
        }
        return stop
    }

    @JvmStatic
    fun lerpColor(fraction: Float, start: Long, stop: Long): Long {
        val startUnitType = start and 0xff00000000L
        // Interpolation is continuous only when both values carry non-zero type bits; if either
        // lacks them, the discrete switch at the end is used.
        if (startUnitType != 0L) {
            val stopUnitType = stop and 0xff00000000L
            if (stopUnitType != 0L) {
                if (startUnitType == 0L || stopUnitType == 0L) {
                    re5.a("Cannot perform operation for Unspecified type.")
                }
                // Mismatched types are reported through re5.a with both type names.
                if (!d9c.a(c9c.b(start), c9c.b(stop))) {
                    re5.a(
                        "Cannot perform operation for " + d9c.b(c9c.b(start)) +
                            " and " + d9c.b(c9c.b(stop))
                    )
                }
                // Interpolates the values taken from c9c.c and repacks the result with the start's
                // type bits.
                val value = ye1.H(c9c.c(start), c9c.c(stop), fraction)
                return jm9.v(value, startUnitType)
            }
        }
        // Boxes both values in c9c so lerpDiscrete can pick one, then unboxes field a.
        val lerpDiscrete = lerpDiscrete(fraction, c9c(start), c9c(stop)) as c9c
        return lerpDiscrete.a
    }
}
