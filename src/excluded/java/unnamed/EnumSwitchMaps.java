/*
 * Builds int tables at class initialization that map an enum constant's ordinal to a small case
 * number for switch statements. $SwitchMap$unnamed$be serves ListOrdering, $SwitchMap$unnamed$doa
 * serves PromoCardType, and a third public table serves SectionHeaderStyle. Each table is as long
 * as its enum's values(), so any ordinal is a valid index. A slot never assigned stays 0, which
 * matches no case.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.SectionHeaderStyle;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$be;
    public static final int[] $SwitchMap$uk$co$bbc$nswapps$ablmodel$dataobjects$schema$contentitems$SectionHeaderStyle;
    public static final int[] $SwitchMap$unnamed$doa;

    static {
        int[] contentVariantMap = new int[ContentVariant.values().length];
        try {
            contentVariantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentVariant[] values = ContentVariant.$VALUES;
            contentVariantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentVariant[] values = ContentVariant.$VALUES;
            contentVariantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // ORDERED maps to 1 and UNORDERED to 2, indexed by ordinal, so the mapping holds even if
        // the constants are declared in another order.
        int[] orderingMap = new int[ListOrdering.values().length];
        // Each store sits in its own try, so a constant absent at run time throws NoSuchFieldError
        // only for that slot. The slot is left 0 instead of class initialization failing.
        try {
            orderingMap[ListOrdering.ORDERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderingMap[ListOrdering.UNORDERED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$be = orderingMap;
        // SMALL maps to 1 and REGULAR to 2.
        int[] headerStyleMap = new int[SectionHeaderStyle.values().length];
        try {
            headerStyleMap[SectionHeaderStyle.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            headerStyleMap[SectionHeaderStyle.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$bbc$nswapps$ablmodel$dataobjects$schema$contentitems$SectionHeaderStyle = headerStyleMap;
        int[] layoutVariantMap = new int[LayoutVariant.values().length];
        try {
            layoutVariantMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LayoutVariant[] values = LayoutVariant.$VALUES;
            layoutVariantMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] cardSizeMap = new int[CardSize.values().length];
        try {
            cardSizeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardSize[] values = CardSize.$VALUES;
            cardSizeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardSize[] values = CardSize.$VALUES;
            cardSizeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardSize[] values = CardSize.$VALUES;
            cardSizeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // LARGE_PROMO_CARD, SMALL_HORIZONTAL_PROMO_CARD, PORTRAIT_PROMO_CARD and TEXT_PROMO_CARD
        // map to 1 through 4, so a switch reading this table for PORTRAIT_PROMO_CARD takes case 3.
        int[] promoCardMap = new int[PromoCardType.values().length];
        try {
            promoCardMap[PromoCardType.LARGE_PROMO_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            promoCardMap[PromoCardType.SMALL_HORIZONTAL_PROMO_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            promoCardMap[PromoCardType.PORTRAIT_PROMO_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            promoCardMap[PromoCardType.TEXT_PROMO_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$doa = promoCardMap;
    }
}
