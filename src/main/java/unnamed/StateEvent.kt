package unnamed

/** A state event that ValueMapper2 kind 18 takes and ignores (null allowed). Nothing more of it is shown. */
interface StateEvent
