/*
 * Callbacks for packet handling: a setup event with a sink, output and id generator, a reset, and
 * per-packet delivery that may throw PayloadParseException.
 */
package unnamed;

public interface PacketListener {
    void onEvent(StreamSink streamSink, ExtractorOutput2 extractorOutput, IdGenerator idGenerator);

    void onReset();

    void onPacket(int i, PayloadBuffer data) throws PayloadParseException;
}
