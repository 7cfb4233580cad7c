package unnamed

/**
 * The scope ComposableLambda3 kind 8 is composed in and hands on to the create-profile form (xyd.b).
 * Handed in; no member is read.
 */
interface CreateProfileFormScope
