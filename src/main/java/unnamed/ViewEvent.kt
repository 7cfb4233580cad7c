package unnamed

/** A view event that ValueMapper2 kind 27 takes and ignores (null allowed). Nothing more of it is shown. */
interface ViewEvent
