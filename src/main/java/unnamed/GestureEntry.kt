package unnamed

/** One registration in a GestureRegistry: its handle, null once none is attached. */
class GestureEntry(@JvmField var handle: GestureHandle?)
