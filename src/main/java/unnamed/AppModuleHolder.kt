package unnamed

/** Holds one module of the graph (the network module, the fetcher) for whoever needs it later. */
class AppModuleHolder(val module: Any?)
