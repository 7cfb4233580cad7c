package unnamed

import android.content.Context

/** A running session of a feature: its source, the context it runs in and the settings it started with. */
class FeatureSession(
    @JvmField val source: FeatureSessionSource,
    @JvmField val context: Context,
    @JvmField val settings: Any?,
)
