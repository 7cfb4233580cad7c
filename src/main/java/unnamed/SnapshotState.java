package unnamed;

/**
 * The value SwitchFunction1's kind 21 takes (and only casts). Nothing in the tree makes one or
 * reads a member of it, so it is a marker type here.
 */
public interface SnapshotState {
}
