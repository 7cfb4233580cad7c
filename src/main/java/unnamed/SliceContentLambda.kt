package unnamed

import androidx.compose.runtime.Composer

/**
 * The tablet weather card's day content (UiHelpers2.WeatherSliceTablet, kind 0): drawTodayCard runs
 * it with the day's text at the top of the card. Its original layout is not shown; it shows the day
 * as a text in the card's detail colour and strong body style (the styles the card's other texts
 * use). [slice] is the card the content belongs to.
 */
class SliceContentLambda(
    @JvmField val slice: WeatherSlice,
    @JvmField val kind: Byte,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(day: Any?, composer: Composer, changed: Int) {
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(day)) 4 else 2) else changed
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            TextViews.text(
                day as String?, null, AppTheme.colors(composer).detailText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(composer).bodyStrong, composer, dirty and 0xe, 0, 131066,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
