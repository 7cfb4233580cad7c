package unnamed

/** What a route list (AttributeReader kind 11) is attached to when it registers with its config. */
interface AttachTarget
