package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The screen state a Combiner view model exposes (HomepageViewModel, TopicPageViewModel): the three
 * source flows combined and shared in the view model's scope with stateIn, a kotlinx StateFlow.
 * Java callers name StateFlow itself.
 */
typealias CombinedFlow = StateFlow<Any?>
