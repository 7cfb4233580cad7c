package unnamed

// The analytics SDK's actions that ValueMapper matches by type (kinds 7 to 9). Nothing in the tree
// creates them and none of their fields is read, so each is a marker type of the action it names.

/** An alias set for the user. */
interface AliasAction : SdkAction

/** A change of the user's identity. */
interface IdentityAction : SdkAction

/** The result of an identity change. */
interface IdentityResultAction : SdkAction

/** An event that was stored for sending. */
interface EventStored : SdkAction
