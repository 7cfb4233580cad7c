package unnamed

/** The module parts every composite starts from. */
object Modules {
    @JvmField
    val DEFAULT: ModuleComponent = object : ModuleComponent {}
}
