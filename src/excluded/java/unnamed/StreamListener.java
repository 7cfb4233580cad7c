/*
 * Stream callbacks for start, stop, progress and track change, and for each packet, whose handling
 * may throw a parse error.
 */
package unnamed;

public interface StreamListener {
    void onStart();

    void onPacket(PacketData i) throws PacketParseException;

    void onStop();

    void onProgress(int i, long j);

    void onTrackChange(ExtractorOutput2 extractorOutput, IdGenerator id);
}
