package unnamed

/** What an action host performs (DispatchFunction12 kinds 13 and 14 hand it on). Handed in; no member of it is read in the tree. */
interface ActionRequest
