/*
 * Builds a table that maps each Product constant's ordinal to a fixed case number from 1 to 6, for
 * switch statements over Product. Each store sits in its own try block: a constant missing from
 * Product at runtime throws NoSuchFieldError, which is swallowed. That slot is then left at 0, as
 * is any ordinal not listed.
 */
package unnamed;

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Product;

public abstract class ProductSwitchMap {
    public static final int[] $SwitchMap$uk$co$bbc$nswapps$ablmodel$dataobjects$schema$support$Product;

    static {
        int[] switchMap = new int[Product.values().length];
        try {
            switchMap[Product.IPLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[Product.NEWS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[Product.SOUNDS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[Product.SPORT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[Product.WEATHER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[Product.BITESIZE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$uk$co$bbc$nswapps$ablmodel$dataobjects$schema$support$Product = switchMap;
    }
}
