package unnamed

/** A request that failed (AbstractRequestException and its subclasses are such failures). */
interface RequestFailure
