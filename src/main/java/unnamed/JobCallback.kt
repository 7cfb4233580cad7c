package unnamed

/** Hears the end of a task built by AttributeReader.createTask: the input it ran on. */
interface JobCallback {
    fun onJobFinished(input: JobInput)
}
