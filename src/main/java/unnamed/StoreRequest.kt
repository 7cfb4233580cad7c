package unnamed

/** What a StoreFactory is asked to make; handed in by the factory's caller (members not shown). */
interface StoreRequest
