package unnamed

/**
 * The content a reaction is about, identified by its [id] (the like click tracks it as the group
 * resource; ReactionState and the favourites key compare it by value). Its other fields are not
 * shown.
 */
data class ContentData(val id: String) {
    /** A copy of this content as it is now (CaseInvokeFunction kind 23 hands it back). */
    fun snapshot(): ContentData = copy()
}
