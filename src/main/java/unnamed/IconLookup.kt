package unnamed

import uk.co.quarator.android.sport.R

/**
 * The weather icon of a forecast's weather code (ComposeHelper.drawTodayCard, under its alias
 * WeatherIcons; ComposeUiHelpers.LabeledValueRow): callers read the drawable to paint.
 * The per-code artwork is not in the tree, so every code shows the one placeholder drawable.
 */
class IconLookup private constructor(
    @JvmField val code: Int,
    @JvmField val drawableRes: Int,
) {
    companion object {
        @JvmStatic
        fun forCode(code: Int): IconLookup = IconLookup(code, R.drawable.ic_weather_placeholder)
    }
}
