package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The tablet weather card's body under the name UiHelpers2.WeatherSliceTablet calls it: the same
 * card as ComposeHelper.drawTodayCard (icon code, changed flags, day content, composer, the five
 * texts, the night label and the night flag, in that order), whose only other caller is its own
 * restart block. The slice's texts may be missing: a missing one shows as an empty text.
 */
object WeatherSliceViews {
    @JvmStatic
    fun sliceCard(
        iconCode: Int,
        changed: Int,
        dayContent: ComposableLambda,
        composer: Composer,
        summary: String?,
        day: String?,
        high: String?,
        low: String?,
        title: String?,
        nightLabel: String?,
        isNight: Boolean,
    ) {
        ComposeHelper.drawTodayCard(
            iconCode, changed, dayContent, composer,
            summary.orEmpty(), day.orEmpty(), high.orEmpty(), low.orEmpty(), title.orEmpty(),
            nightLabel, isNight,
        )
    }
}
