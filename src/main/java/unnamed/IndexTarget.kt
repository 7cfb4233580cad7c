package unnamed

/** Something that shows a position in a list (SwitchedAction kind 10 hands it in, maybe null). */
interface IndexTarget

/** What SwitchedAction kind 10 casts its IndexTarget to and resets to 0 for a follow label: the first commit's StateListener. */
typealias ListIndexTarget = StateListener
