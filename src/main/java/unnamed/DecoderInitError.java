/*
 * Fixed error for a failed decoder initialisation, with code 7104. All instances are equal and
 * share one hash code.
 */
package unnamed;

public final class DecoderInitError implements ErrorInfo2 {
    @Override // unnamed.ErrorInfo2
    public final String getDescription() {
        return "Decoder initialisation failed";
    }

    public final boolean equals(Object obj) {
        return obj instanceof DecoderInitError;
    }

    public final int hashCode() {
        return DecoderInitError.class.hashCode();
    }

    @Override // unnamed.ErrorInfo2
    public final String getCode() {
        return "7104";
    }
}
