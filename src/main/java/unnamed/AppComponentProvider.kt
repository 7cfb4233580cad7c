package unnamed

/** An application that hands its screens the core graph once it exists (the widget setup screen uses it). */
interface AppComponentProvider {
    fun withComponent(block: (CoreContext) -> Unit)

    fun withCoreContext(block: (CoreContext) -> Unit)
}

/** The widgets' part of the core graph, under the name the setup screen uses. */
fun CoreContext.component(): WidgetComponents = components()
