/*
 * Follow status: not followable, followable, already following, or loading.
 */
package unnamed;

public enum FollowState2 {
    NOT_FOLLOWABLE,
    FOLLOWABLE,
    FOLLOWING,
    LOADING;

}
