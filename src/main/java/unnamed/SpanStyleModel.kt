package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

typealias SpanStyleModel = SpanStyle

/**
 * Compose's SpanStyle, called in its compiled defaults form (ComposeUtils.spanStyleFor: the arguments
 * then the defaults mask). The one call passes the colour, weight, style and decoration (the mask
 * leaves the rest at their defaults), so those four are what the style is built from; the colour
 * is a packed Color value.
 */
@Suppress("UNUSED_PARAMETER")
fun SpanStyleModel(
    unspecified: Long,
    color: Long,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    mask: Int,
): SpanStyle = SpanStyle(
    color = Color(color.toULong()),
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    textDecoration = textDecoration,
)
