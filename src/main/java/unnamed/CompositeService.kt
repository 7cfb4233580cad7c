package unnamed

/** Two parts that together make one service. */
class CompositeService(val first: Any?, val second: Any?, val variant: Byte)
