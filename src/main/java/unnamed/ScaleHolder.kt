package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A scale factor kept for DispatchingFunction.scaleBy, which multiplies a value by [scale]. */
class ScaleHolder(@JvmField val scale: AtomicReference<Float>)
