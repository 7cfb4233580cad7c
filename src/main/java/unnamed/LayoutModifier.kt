package unnamed

/** How a laid-out element is placed: fixed, or shifted by an offset from another placement. */
interface LayoutModifier
