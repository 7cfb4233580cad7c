package unnamed

/** A module part chosen by kind (DelegatingAdapter.BYTE_MODULE is kind 23). */
class ByteModule(@JvmField val kind: Byte) : ModuleComponent
