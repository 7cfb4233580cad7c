package unnamed

/**
 * The picker model LambdaDispatcher2 kind 10 hands, with the activity, to the profile picker's
 * content (ProfilePickerContent). Nothing in the tree makes kind 10 or reads a member of the
 * model, so it is a marker type here.
 */
interface ProfilePickerModel
