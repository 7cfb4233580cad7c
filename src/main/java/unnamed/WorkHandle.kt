package unnamed

/** The handle of a started task (AttributeReader.createTask). */
interface WorkHandle
