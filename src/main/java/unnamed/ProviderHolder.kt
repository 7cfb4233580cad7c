package unnamed

/** Holds one provider, set once; calling it runs the provider (CaseInvokeFunction case 24). */
class ProviderHolder(@JvmField val provider: () -> Any?)
