package unnamed

/** A listener that several parties share (DelegatingAdapter code 4 keeps kind 13). */
class MultiListener(@JvmField val kind: Byte)
