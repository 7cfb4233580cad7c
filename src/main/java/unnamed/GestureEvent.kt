package unnamed

/** An event handed to a registered gesture handle (MultiTypeHolder2.handleEvent). No member of it is read in the tree. */
interface GestureEvent
