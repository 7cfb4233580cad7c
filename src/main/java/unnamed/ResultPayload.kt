package unnamed

/** A result handed to a result target or listener (AppServiceHelper kind 21, ConfigHolder6). Handed in; no member of it is read in the tree. */
interface ResultPayload
