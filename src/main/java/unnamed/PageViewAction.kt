package unnamed

/**
 * A page view to send to the analytics dispatcher, once consent is granted (TaggedWrapper.trackVideoEvent):
 * the first commit's PortraitSfvViewEvent, the portrait short-form video page's view (counter
 * portrait-short-form-video.page, content type index-sfv), which the page view branch sends.
 */
typealias PageViewAction = PortraitSfvViewEvent
