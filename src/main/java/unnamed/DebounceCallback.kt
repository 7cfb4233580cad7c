package unnamed

/** What a ScheduledDebouncer is made for (it keeps it; the code shows no call on it). */
interface DebounceCallback
