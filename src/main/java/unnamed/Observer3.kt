package unnamed

/** An event the search view model receives from its screen's components. */
interface Observer3
