/*
 * A listener with two callbacks: one takes a ParsableByteArray, the other a sink, an output and an
 * id generator.
 */
package unnamed;

public interface ViewEventListener {
    void onConfigChanged(ParsableByteArray parsableByteArray);

    void onNavigate(StreamSink streamSink, ExtractorOutput2 extractorOutput2, IdGenerator idGenerator);
}
