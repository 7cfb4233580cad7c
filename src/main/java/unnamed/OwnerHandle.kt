package unnamed

/** The owner a screen component belongs to (OwnerRef.owner). */
interface OwnerHandle
