package unnamed;

/** Logs what the decoder does. */
public interface DecoderLogger {
}
