package unnamed

import android.content.Context
import android.content.res.Configuration

/**
 * The screen-size source the layout holders keep (ScreenInfo.source, SignInLayout): kind 0 (the
 * only kind the cluster builds) reads the context's current configuration, so a holder built once
 * sees the window's size after a resize or rotation.
 */
class ContextLambda(@JvmField val context: Context, @JvmField val kind: Byte) : () -> Configuration {
    override fun invoke(): Configuration = context.resources.configuration
}
