package unnamed

/** The path value a [PathSinkHandler] receives (DispatchFunction12 kinds 7, 8); its members are not shown. */
interface PathSink
