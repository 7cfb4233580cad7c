/*
 * Takes a timestamp, reads a long value from extractor input (which may fail with
 * ParserException), and supplies a SeekMapBase.
 */
package unnamed;

public interface ClockBridge {
	void setTimestamp(long unused);
	long readFrom(ExtractorInput unused) throws ParserException;
	SeekMapBase getBuffer();
}
