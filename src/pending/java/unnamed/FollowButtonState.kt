package unnamed

/** The follow button of a followable: FollowButton (not followed), UnfollowButton (followed) or PendingButton (status not known yet). */
interface FollowButtonState
