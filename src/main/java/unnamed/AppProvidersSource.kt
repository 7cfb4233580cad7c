package unnamed

/** The source of the "ckpf_app" cookie value ([v]: the app's providers) written back after sign-out. */
interface AppProvidersSource {
    fun v(): String
}
