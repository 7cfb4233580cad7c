package unnamed

/** A result of a suspended step that ValueMapper2 kinds 19 and 22 take and ignore (never null). Nothing more of it is shown. */
interface SuspendResult
