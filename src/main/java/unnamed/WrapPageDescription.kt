package unnamed

/** The description of a WrapPage (as CtaLabel is its call to action's label). */
interface WrapPageDescription
