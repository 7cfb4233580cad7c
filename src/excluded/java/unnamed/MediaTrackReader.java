/*
 * Declares operations to probe, read, seek, copy and release a track source that reads an
 * ExtractorInput and reports to an ExtractorOutput.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface MediaTrackReader {
	boolean canRead(ExtractorInput extractorInput);
	MediaTrackReader copy();
	void release();
	List getTracks();
	void seek(long j, long j2);
	void setListener(ExtractorOutput extractorOutput);
	int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;
}
