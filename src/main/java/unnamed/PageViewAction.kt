package unnamed

/** A page view to send to the analytics dispatcher, once consent is granted (TaggedWrapper.trackVideoEvent). */
class PageViewAction
