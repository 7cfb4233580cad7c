package unnamed

/*
 * HomepageViewModel reads a billboard under other names than Billboard2 declares, and builds the
 * tracked copy as Billboard2(items, title, indication, extras): the constructor's order gives the
 * join (kicker, cta, trackedEvents). The style a billboard item's tracker is given is the call to
 * action's product (indication?.style?.name: the enum's name).
 * A billboard's items are the story promos the page mapper builds (mapBillboard: mapStoryPromo), which
 * the view model rebuilds with the tracked link as BillboardItem(kind, id, title, link, subtitle,
 * imageUrl, updated, badge, media, tags, isFeatured): the same order as StoryPromoBlock's fields.
 */

typealias BillboardItem = StoryPromoBlock

val BillboardItem.kind: PromoCardType2 get() = style
val BillboardItem.id: String get() = languageCode
val BillboardItem.title: String get() = text
val BillboardItem.subtitle: String? get() = subtext
val BillboardItem.imageUrl: String? get() = uasToken
val BillboardItem.badge: TopicModel? get() = source
val BillboardItem.media: ImageSourceData? get() = image
val BillboardItem.tags: List<BadgeModel>? get() = badges
val BillboardItem.isFeatured: Boolean get() = useContentCards

/** The billboard's title: its kicker. */
val Billboard2.title: String?
    get() = kicker

/** The billboard's indication: its call to action. */
val Billboard2.indication: LinkButton2?
    get() = cta

/** The billboard's extras: the events tracked with it. */
val Billboard2.extras: List<TrackedEvent2>?
    get() = trackedEvents

/** A call to action's style: the product it leads to. */
val LinkButton2.style: Product2?
    get() = product
