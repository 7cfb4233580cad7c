package unnamed

/**
 * What a hero button does: open a link or send a UAS activity.
 */
sealed interface HeroAction
