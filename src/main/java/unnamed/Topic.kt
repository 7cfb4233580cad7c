package unnamed

/** The topic a card or header shows (title, link, content description): the app's Topic4 (its text form is "Topic(...)"). */
typealias Topic = Topic4
