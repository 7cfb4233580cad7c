package unnamed

/** The app's text styles local (TypeScaleLocals.LOCAL) under the name some composables read it by. */
object TextStyleLocals {
    @JvmStatic
    val LOCAL get() = TypeScaleLocals.LOCAL
}
