package unnamed

/**
 * The page content mapper of the homepage and topic page view models: AppViewModelFactory builds
 * it as ContentStyler(docosphereConfigProvider, themeResolver) for both; HomepageViewModel names
 * it ContentMapper (mapEvent, mapState), TopicPageViewModel ComponentHelper (resolve,
 * buildContent); both import it under those names (the first-commit unnamed.ContentMapper is the
 * schema-to-model mapper, another class; ComponentHelper's other role, the ad query-map parser of
 * SuspendTask2, is another shape too).
 * Not written: mapEvent / resolve (a UI event to an effect) and mapState / buildContent (a load
 * result to the screen's state): their bodies are not shown in the tree.
 */
class ContentStyler(
    @JvmField val docosphereConfigProvider: Any?,
    @JvmField val themeResolver: Any?,
)
