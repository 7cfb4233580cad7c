package unnamed

/** Binds a view holder; [callback] is what the bound views call back (TaskDispatcher kind 13 sets it). */
interface ViewHolderBinder {
    var callback: Function2<*, *, *>?
}
