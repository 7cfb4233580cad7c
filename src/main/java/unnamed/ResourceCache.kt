package unnamed

import android.util.TypedValue

/**
 * The per-thread TypedValue scratch that the colour lookup of the sign-in and onboarding overlays
 * touches before it reads the colour (as androidx.core's ResourcesCompat keeps one); reading it has
 * no other effect.
 */
object ResourceCache {
    private val scratch = ThreadLocal<TypedValue>()

    @JvmStatic
    val typedValue: TypedValue
        get() = scratch.get() ?: TypedValue().also { scratch.set(it) }
}
