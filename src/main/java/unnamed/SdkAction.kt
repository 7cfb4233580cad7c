package unnamed

/**
 * An action of the analytics SDK's state: an update delivered to the callbacks, a tracked or stored
 * event, an alias or identity change (ValueMapper's filters 6 to 10 tell them apart by type).
 */
interface SdkAction
