/*
 * Factory contract that builds a Decoder from the given MediaItemArgs.
 */
package unnamed;

public interface DecoderFactory {
    Decoder create(MediaItemArgs args);
}
