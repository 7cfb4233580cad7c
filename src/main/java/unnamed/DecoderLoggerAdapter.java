package unnamed;

/** Logs the decoder's doings to the player's logger. */
public final class DecoderLoggerAdapter implements DecoderLogger {
    public final CallbackOwner logger;

    public DecoderLoggerAdapter(CallbackOwner logger) {
        this.logger = logger;
    }
}
