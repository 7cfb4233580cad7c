package unnamed

/**
 * A card that ColorUtils2.CardContent and CardViews.card render. CardContent shows that a card is
 * one of two kinds, StandardCard (primary, secondary, tertiary, detail, extra) or NamedCard (data);
 * each implements this interface. No member is read through the interface itself.
 */
interface CardModel
