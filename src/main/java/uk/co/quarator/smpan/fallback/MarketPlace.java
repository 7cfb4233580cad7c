/*
 * Lets callers open the store entry for a given package without depending on platform code.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
interface MarketPlace {
    void openItemWithPackageName(String packageName);
}
