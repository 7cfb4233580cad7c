package unnamed

import kotlin.reflect.KClass

/**
 * The route classes of the bottom navigation's tabs (ValueMapper2 kind 20: Home, Shorts, My Sport,
 * Scores, All Sport). Dispatching one of them resets the navigation stack to that tab
 * (ComposeUtilsKt.isIgnoredType, ActionDispatcher3, NavigationViewModel).
 */
object IgnoredTypes {
    @JvmField
    val LIST: List<KClass<out Route>> = listOf(
        HomepageRoute::class,
        ShortsDestination::class,
        MySportDestination::class,
        ScoresDestination::class,
        AllSportDestination::class
    )
}
