package unnamed

/** The label of a WrapPageCta. */
interface CtaLabel
