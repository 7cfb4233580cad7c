/*
 * Detects and parses a raw stream of sync-word-framed audio frames, feeding raw bytes to an
 * AdtsReader that emits samples to the output. setListener must run before read, since read
 * requires output to be non-null and relies on the tracks created there. canRead only peeks: it
 * skips leading tagged blocks, then looks for four consecutive well-sized frames within 8192
 * bytes. seek clears timestampInitialized so the next read restarts the reader's clock at the new
 * offset.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class AdtsExtractor implements MediaTrackReader {
    public ExtractorOutput2 output;
    public final AdtsReader adtsReader;
    public final ChunkBuffer bitReader;
    public final ParsableByteArray readBuffer;
    public boolean trackOutputCreated;
    public boolean timestampInitialized;
    public long timeOffsetUs;
    public final ParsableByteArray scratch;
    public long firstFramePosition;

    public AdtsExtractor() {
        this.adtsReader = new AdtsReader(0, null, true);
        this.readBuffer = new ParsableByteArray(2048);
        this.firstFramePosition = -1;
        // Ten-byte scratch used by canRead for header and sync-word peeks; bitReader wraps the
        // same backing array.
        ParsableByteArray parsableByteArray = new ParsableByteArray(10 /* 0xa */);
        this.scratch = parsableByteArray;
        this.bitReader = new ChunkBuffer(parsableByteArray.data, parsableByteArray.data.length, (byte) 5);
    }

    @Override
    public final void release() {
    }

    @Override
    public final MediaTrackReader copy() {
        // Returns itself rather than a fresh instance, so any copy shares the parser state.
        return this;
    }

    @Override
    public final List getTracks() {
        Bound bound = Bounds.DEFAULT;
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final void seek(long j, long j2) {
        // The new time offset j2 is applied lazily, on the next read.
        this.timestampInitialized = false;
        this.adtsReader.seek();
        this.timeOffsetUs = j2;
    }

    @Override
    public final boolean canRead(ExtractorInput extractorInput) {
        // i is the offset where frame scanning starts; it grows by each skipped tagged block's
        // size plus its 10-byte header.
        int i = 0;
        while (true) {
            ParsableByteArray parsableByteArray2 = this.scratch;
            byte[] bArr = parsableByteArray2.data;
            DefaultExtractorInput defaultExtractorInput = (DefaultExtractorInput) extractorInput;
            defaultExtractorInput.peekFully(bArr, 0, 10, false);
            parsableByteArray2.setPosition(0);
            // Compares the first three peeked bytes with a fixed 24-bit value; on a match the else
            // branch reads a synchsafe size, adds size plus 10 to i, skips the block, and the loop
            // peeks again.
            if (parsableByteArray2.readUnsignedInt24() != 4801587) {
                defaultExtractorInput.peekBufferPosition = 0;
                defaultExtractorInput.advancePeekPosition(i, false);
                // Only the first scan records the start offset; later calls keep it.
                if (this.firstFramePosition == -1) {
                    this.firstFramePosition = i;
                }
                // i2 counts consecutive frames, i3 sums the sizes of the frames before the current
                // one, and i4 is the candidate start.
                int i2 = 0;
                int i3 = 0;
                int i4 = i;
                do {
                    defaultExtractorInput.peekFully(parsableByteArray2.data, 0, 2, false);
                    parsableByteArray2.setPosition(0);
                    int syncWord = parsableByteArray2.readUnsignedShort();
                    // The mask keeps the top 12 bits, which must all be set, and bits 1 and 2,
                    // which must be clear.
                    if ((65526 & syncWord) == 65520) {
                        i2++;
                        // Example: frames of 100, 90 and 80 bytes give i3 = 270 when the fourth
                        // sync word is seen, and 270 > 188, so the stream is accepted; with only
                        // three frames it keeps looking.
                        if (i2 >= 4 && i3 > 188) {
                            return true;
                        }
                        defaultExtractorInput.peekFully(parsableByteArray2.data, 0, 4, false);
                        ChunkBuffer chunkBuffer = new ChunkBuffer(parsableByteArray2.data, parsableByteArray2.data.length, (byte) 5);
                        chunkBuffer.skipBits(14);
                        // After skipping 14 bits, the next 13 bits hold the whole frame length,
                        // which includes the 6 bytes already peeked.
                        int frameSize = chunkBuffer.readBits(13);
                        if (frameSize > 6) {
                            defaultExtractorInput.advancePeekPosition(frameSize - 6, false);
                            i3 += frameSize;
                            // continue jumps to the loop test with i4 unchanged, so a chain of
                            // frames never uses up the 8192-byte budget.
                            continue;
                        }
                        // A length of 6 or less cannot hold a frame, so it is handled like a sync
                        // miss.
                        i4++;
                        // Rewind peeking and retry one byte later; the frame count and size sum
                        // reset below.
                        defaultExtractorInput.peekBufferPosition = 0;
                        defaultExtractorInput.advancePeekPosition(i4, false);
                    } else {
                        i4++;
                        defaultExtractorInput.peekBufferPosition = 0;
                        defaultExtractorInput.advancePeekPosition(i4, false);
                    }
                    i2 = 0;
                    i3 = 0;
                } while (i4 - i < 8192);
                return false;
            } else {
                parsableByteArray2.skipBytes(3);
                int r = parsableByteArray2.readSynchSafeInt();
                i += r + 10;
                defaultExtractorInput.advancePeekPosition(r, false);
            }
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        ComposeHelpers3.requireNonNull(this.output);
        ParsableByteArray parsableByteArray = this.readBuffer;
        // Reads at most 2048 bytes per call; the count returned bounds what the reader consumes.
        int t = extractorInput.read(0, parsableByteArray.data, 2048);
        if (!this.trackOutputCreated) {
            // The seek map is sent once, before the end-of-input check, so even an empty input
            // gets one.
            this.output.seekMap(new SeekMap3(-9223372036854775807L, 0L));
            this.trackOutputCreated = true;
        }
        // -1 ends the stream; 0 asks the caller to call read again.
        if (t == -1) {
            return -1;
        }
        parsableByteArray.setPosition(0);
        parsableByteArray.setLimit(t);
        boolean z = this.timestampInitialized;
        AdtsReader adtsReader = this.adtsReader;
        if (!z) {
            // Seeds the reader's time with the offset from the last seek, once per seek.
            adtsReader.timeUs = this.timeOffsetUs;
            this.timestampInitialized = true;
        }
        adtsReader.consume(parsableByteArray);
        return 0;
    }

    @Override
    public final void setListener(ExtractorOutput2 extractorOutput2) {
        this.output = extractorOutput2;
        IdGenerator idGenerator = new IdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
        // Tracks are created and endTracks is signalled here, before any read.
        this.adtsReader.createTracks(extractorOutput2, idGenerator);
        extractorOutput2.endTracks();
    }
}
