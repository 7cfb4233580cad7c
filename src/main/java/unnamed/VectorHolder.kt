package unnamed

import java.util.Vector

/**
 * A holder of a Vector (SwitchSupplier2 kind 12 supplies an empty one, as kind 13 does its twin
 * VectorWrapper). Its readers are not shown.
 */
class VectorHolder(@JvmField val items: Vector<Any?>)
