/*
 * Stream action that closes the given H2Stream with REFUSED_STREAM and a null second argument.
 */
package unnamed;

public final class RefusedStreamReset extends StreamAction {

    @Override
    public final void apply(H2Stream stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
