/*
 * Follow request direction: FOLLOW starts following, UNFOLLOW stops it.
 */
package unnamed;

public enum FollowAction {
    FOLLOW,
    UNFOLLOW
}
