package unnamed

/** A stack of routes kept by NavigationViewModel (its forward and back stacks). */
class NavigationStack
