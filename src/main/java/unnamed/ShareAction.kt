package unnamed

/** The screen's handler of a share: given the link of what is shared. */
fun interface ShareAction {
    fun share(link: StateNineteenData)
}
