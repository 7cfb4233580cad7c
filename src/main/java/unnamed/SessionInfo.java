package unnamed;

/**
 * A session as the analytics side reads it (merged holder): the Echo tracker's session
 * service, which ItemList2 picks from the tracker list as the third tracker and whose content id
 * EchoTracker hands to the trackers, and the playback session DispatchingFunction0 logs by id. Its
 * body is not shown; the fields are what the callers read. The sign-in flow's session
 * (AuthFlowController: capabilityChecker, callback, launcher, onFailure, onCancel) is another
 * shape, not written here.
 */
public class SessionInfo {
    public String sessionId;
    public String contentId;
}
