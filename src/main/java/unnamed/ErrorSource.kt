package unnamed

/**
 * The error source ComposeUtils3.throwWithThreadInfo takes (it casts it to CrashErrorSource, the crash
 * reporting's per-thread record holder). Its members are not shown; written from its one
 * use as the type CrashErrorSource is handed on as.
 */
interface ErrorSource
