/*
 * Takes a value that must be a Set and passes upstream whatever ComposeUtils5.resolve builds from
 * the stored settings.
 */
package unnamed

class FilteredSetFlow(
    val upstream: ActionHandler,
    val sharingConfig: ActionProvider,
    val replay: Boolean,
    val transform: (Any?) -> Any?
) : ActionHandler {
    override suspend fun handle(value: Any?) {
        // The value is used only for this cast, so any input that is not a Set throws here.
        value as Set<*>
        val target = upstream
        val result = ComposeUtils5.resolve(sharingConfig, true, replay, transform)
        target.handle(result)
    }
}
