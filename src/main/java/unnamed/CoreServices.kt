package unnamed

import android.content.Context

/** The app's use cases over the core dependencies. */
class CoreServices(val context: Context, val dependencies: CoreDependencies)
