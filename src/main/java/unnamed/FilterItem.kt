package unnamed

/** An item offered to a filter; SwitchFunction1 kind 11's filter accepts every one. No member of it is read in the tree. */
interface FilterItem
