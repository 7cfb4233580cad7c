package unnamed

/** Hears the end of a task built by AttributeReader.createTask. */
interface JobCallback
