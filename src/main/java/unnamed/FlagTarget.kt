package unnamed

/** What FlagApplier enables or disables: the first commit's StateListener, under the Java name it casts to. */
interface FlagTarget : StateListener
