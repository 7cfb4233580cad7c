package unnamed

/**
 * How early a list asks for its next items: SwitchedAction kind 23 reports that more should load
 * once the last visible item is within twice [buffer] items of the list's end.
 */
class PrefetchConfig(val buffer: Int)
