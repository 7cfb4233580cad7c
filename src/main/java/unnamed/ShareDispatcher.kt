package unnamed

/** Hands a link to share to the screen's share action (TaskDispatcher kinds 24 and 29). */
object ShareDispatcher {
    @JvmStatic
    fun dispatch(link: StateNineteenData, action: ShareAction) {
        action.share(link)
    }
}
