package unnamed

import java.io.Closeable

/** A closeable made by [factory] the first time it is needed (null until then). */
class LazyCloseable(@JvmField val factory: () -> Any?) {
    @JvmField
    var closeable: Closeable? = null
}
