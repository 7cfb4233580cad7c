package unnamed

/** The topic a callback is registered for (AppServiceHelper.register). Handed in; no member of it is read in the tree. */
interface EventTopic
