package unnamed

/** A store made by a StoreFactory (members not shown in the tree). */
interface StoreHandle
