package unnamed

/** Topic3's name for an item of a topic page's content list: the app's [Topic2]. */
typealias ItemData3 = Topic2
