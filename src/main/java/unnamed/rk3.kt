package unnamed

/** Kotlin's empty list under the short name the shrunk code reads it by (rk3.d). */
object rk3 {
    @JvmField
    val d: List<Nothing> = emptyList()
}
