package unnamed

/** What loading a screen's content gave: each kind of result is a subclass the screen checks for. */
abstract class LoadResult
