package unnamed

/*
 * HomepageViewModel reads a billboard under other names than Billboard2 declares, and builds the
 * tracked copy as Billboard2(items, title, indication, extras): the constructor's order gives the
 * join (kicker, cta, trackedEvents). The style a billboard item's tracker is given is the call to
 * action's product (indication?.style?.name: the enum's name).
 */

/** The billboard's title: its kicker. */
val Billboard2.title: String?
    get() = kicker

/** The billboard's indication: its call to action. */
val Billboard2.indication: LinkButton2?
    get() = cta

/** The billboard's extras: the events tracked with it. */
val Billboard2.extras: List<String>?
    get() = trackedEvents

/** A call to action's style: the product it leads to. */
val LinkButton2.style: Product2?
    get() = product
