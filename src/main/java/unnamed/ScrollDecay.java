/*
 * decayRatio is ln 0.78 / ln 0.9, about 2.358, which is the exponent k such that 0.9^k = 0.78.
 */
package unnamed;

public abstract class ScrollDecay {
    public static final float decayRatio = (float) (Math.log(0.78d) / Math.log(0.9d));
}
