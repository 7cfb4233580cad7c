package unnamed

/** The input a task built by AttributeReader.createTask runs on. */
interface JobInput
