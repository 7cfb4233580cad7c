package unnamed

/** The settings of the links the content screen opens. */
interface LinkSettings
