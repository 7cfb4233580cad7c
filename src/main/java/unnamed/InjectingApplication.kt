package unnamed

/**
 * The application that wires a screen's dependencies: a fragment hands it an [InjectionRequest]
 * once its views are bound, and the application builds what the screen needs for them.
 */
interface InjectingApplication {
    fun inject(request: InjectionRequest)
}
