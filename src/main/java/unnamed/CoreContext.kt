package unnamed

/** Everything the app's screens need once the bootstrap completed. */
class CoreContext(val dependencies: CoreDependencies, val services: CoreServices) {
    /** The dependencies under the compiled name the topic page's follow prompt reads them by (ComposeLambda4: a). */
    @JvmField
    val a: CoreDependencies = dependencies
}
