/*
 * Mutable PayloadSource carrying one PayloadData, null until assigned.
 */
package unnamed;

public final class TokenHolder implements PayloadSource {
    public PayloadData payload;
}
