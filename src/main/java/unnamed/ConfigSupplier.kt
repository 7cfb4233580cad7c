package unnamed

/**
 * A merged lambda of the shrunk code under the name its callers give it: SwitchFunction1 builds one
 * with kind 19 for the request client's configuration, and TaggedHolder2's kind-21 holder keeps a
 * primary and a secondary one beside the application context. Nothing in the tree calls a member
 * of it, so it holds only its kind; its bodies are not shown.
 */
class ConfigSupplier(@JvmField val kind: Byte)
