package unnamed

/**
 * The curation screen ContentFragment shows (LambdaDispatcher2 kind 6 stores it in the fragment's
 * contentState; DispatchLambda kind 11 reads it back as the content model it draws): the
 * curation, the item key and the callback it was created with.
 */
data class CurationScreen(
    @JvmField val curationId: String,
    @JvmField val key: Any,
    @JvmField val callback: ScreenCallback,
) : ContentState, ContentModel

/** Creates the curation screens (LambdaDispatcher2 kind 6: scope.host.screenFactory.create). */
class CurationScreenFactory {
    fun create(curationId: String, key: Any, callback: ScreenCallback): CurationScreen =
        CurationScreen(curationId, key, callback)
}

/** What the app's services host for the content screens: their screen factory. */
class ScreenHost {
    @JvmField
    val screenFactory = CurationScreenFactory()
}

/**
 * The app's services as the content screens' host (LambdaDispatcher2 kind 6 reads
 * services.host). An extension, so the in-build CoreServices needs no type from this set.
 */
val CoreServices.host: ScreenHost
    get() = ScreenHost()
