package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeHelper.drawTodayCard again with the same arguments when its composition scope restarts (the only kind called, 2). */
class DetailCardRestart(
    private val summary: String,
    private val day: String,
    private val high: String,
    private val low: String,
    private val title: String,
    private val iconCode: Int,
    private val isNight: Boolean,
    private val nightText: String?,
    private val dayContent: ComposableContent,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelper.drawTodayCard(iconCode, ComposeNodeOps.updateChangedFlags(changed or 1), dayContent, composer,
            summary, day, high, low, title, nightText, isNight)
    }
}
