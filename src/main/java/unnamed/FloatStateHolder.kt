package unnamed

/** The holder whose float state SyncWorker role 9 updates with each collected value. Nothing in the tree makes one. */
interface FloatStateHolder {
    val state: FloatState

    /** A float state that takes new values. */
    interface FloatState {
        fun update(value: Float)
    }
}
