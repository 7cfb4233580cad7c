package unnamed

/** Something that shows a position in a list (SwitchedAction kind 10 hands it in, maybe null). */
interface IndexTarget

/** An IndexTarget whose index can be set (SwitchedAction kind 10 resets it to 0 for a follow label): the first commit's StateListener. */
typealias ListIndexTarget = StateListener
