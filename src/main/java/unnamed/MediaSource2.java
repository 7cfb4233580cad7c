/*
 * Supplies media metadata as a FollowEvent and the playback state as a FollowState.
 */
package unnamed;

public interface MediaSource2 {

    FollowEvent getMetadata();

    FollowState getPlaybackState();
}
