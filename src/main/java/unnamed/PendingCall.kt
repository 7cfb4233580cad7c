package unnamed

/** A call waiting for its connection's result; SuccessNotice and CallbackTask report to it. */
interface PendingCall
