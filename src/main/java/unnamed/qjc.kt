package unnamed

/**
 * The error source ComposeUtils3.throwWithThreadInfo takes (it casts it to fh8, the crash
 * reporting's per-thread record holder). Its members are not shown; written by part 3 from its one
 * use as the type fh8 is handed on as.
 */
interface qjc
