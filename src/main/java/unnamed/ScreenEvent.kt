package unnamed

/** An event handed to a [ScreenHandler] (DispatchFunction12 kind 5); its members are not shown. */
interface ScreenEvent
