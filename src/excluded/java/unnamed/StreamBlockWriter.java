/*
 * Writes per-sample encryption data for a track to a SampleSink while walking samples grouped into
 * runs. findSegment picks the EncryptionBox in effect, writeBlock emits a signaling byte, the IV
 * and, when needed, subsample data, and advanceSample moves the sample and run counters forward.
 * reset clears both the counters and the shared FragmentState; nothing is written while active is
 * false.
 */
package unnamed;

public final class StreamBlockWriter {
    public final SampleSink output;
    public final FragmentState context;
    public final ByteData tmpBuffer;
    public final ByteData headerBuffer;
    public final ByteData scratchBuffer;

    public SampleTable config;
    public SampleDefaults state;

    public boolean active;
    public int sampleIndex;
    public int segmentIndex;
    public int runLength;
    public int pendingBits;

    public StreamBlockWriter(SampleSink output, SampleTable lvlData, SampleDefaults params) {
        this.output = output;
        this.context = new FragmentState((byte) 1);
        this.tmpBuffer = new ByteData();
        this.headerBuffer = new ByteData(1);
        this.scratchBuffer = new ByteData();

        this.config = lvlData;
        this.state = params;
        // The sink learns the track format before any data is written.
        output.configure(lvlData.track.format);
        this.reset();
    }

    public final int writeBlock(int value, int magic) {
        EncryptionBox data = this.findSegment();
        // No box in effect, or an unencrypted one: nothing is written and 0 bytes are reported.
        if (data == null) {
            return 0;
        }

        ByteData inputBuffer;
        int size = data.ivSize;

        // A non-zero per-sample IV size takes the IV from the fragment's encryption data;
        // otherwise the box's constant IV is wrapped and its length used as the size.
        if (size != 0) {
            inputBuffer = (ByteData) this.context.encryptionData;
        } else {
            byte[] decoded = data.defaultIv;
            size = decoded.length;
            inputBuffer = this.scratchBuffer;
            inputBuffer.wrap(size, decoded);
        }

        boolean subsampled = this.context.sampleEncryptionEnabled && this.context.subsampleFlags[this.sampleIndex];
        // Extra data follows when the sample has subsample entries or a non-zero magic must be
        // applied.
        boolean extended = subsampled || magic != 0;

        // The high bit of the header byte marks that more data follows the IV.
        int byteHeader = (extended ? 128 : 0) | size;
        ByteData buffHeader = this.headerBuffer;
        // Example: an 8-byte IV with extra data gives 128 | 8 = 136; sizes up to 127 keep clear of
        // the flag bit.
        buffHeader.data[0] = (byte) byteHeader;
        buffHeader.setPosition(0);
        SampleSink output = this.output;
        output.writeData(buffHeader, 1, 1);
        output.writeData(inputBuffer, size, 1);

        if (!extended) {
            // One header byte plus the IV.
            return size + 1;
        }

        ByteData buffer = this.tmpBuffer;
        if (!subsampled) {
            // Builds one subsample entry: a 16-bit count of 1, magic in the low byte of a 16-bit
            // field, then value as a big-endian 32-bit number. Example: magic 5, value 256 give 00
            // 01 00 05 00 00 01 00.
            buffer.resize(8);
            byte[] bufferArray = buffer.data;
            bufferArray[0] = 0;
            bufferArray[1] = 1;
            bufferArray[2] = 0;
            bufferArray[3] = (byte) magic;
            bufferArray[4] = (byte) (value >> 24 & 0xFF);
            bufferArray[5] = (byte) (value >> 16 & 0xFF);
            bufferArray[6] = (byte) (value >> 8 & 0xFF);
            bufferArray[7] = (byte) (value & 0xFF);
            output.writeData(buffer, 8, 1);
            // One header byte, the IV and the 8 entry bytes.
            return size + 9;

        } else {

            ByteData inputBuffer2 = (ByteData) this.context.encryptionData;
            int drained = inputBuffer2.readUnsignedShort();
            // Stepping back over the 16-bit count makes the write below include it; each entry is
            // 6 bytes, so 2 entries give 6*2+2 = 14 bytes.
            inputBuffer2.skipBytes(-2);
            int elapsed = 6 * drained + 2;

            if (magic == 0) {
                // With no magic the entries are written straight from the encryption data buffer.
                buffer = inputBuffer2;
            } else {
                buffer.resize(elapsed);
                byte[] bufferArray = buffer.data;
                inputBuffer2.readBytes(0, bufferArray, elapsed);
                // Adds magic to the big-endian 16-bit field at bytes 2-3; e.g. 0x0010 plus 4 gives
                // 0x0014, and only the low 16 bits of the sum are stored.
                int oldRate = (bufferArray[2] & 0xFF) << 8 | bufferArray[3] & 0xFF;
                oldRate += magic;
                bufferArray[2] = (byte) (oldRate >> 8 & 0xFF);
                bufferArray[3] = (byte) (oldRate & 0xFF);
            }

            output.writeData(buffer, elapsed, 1);
            return size + 1 + elapsed;
        }
    }

    /**
     * Returns true while the current run still has samples left; reaching the run's count moves to
     * the next run and returns false. Example: with runSampleCounts[0] = 3, three calls return
     * true, true, false and segmentIndex becomes 1. When inactive only sampleIndex moves.
     */
    public boolean advanceSample() {
        boolean result = false;
        this.sampleIndex += 1;

        if (this.active) {
            this.runLength += 1;
            int[] expected = this.context.runSampleCounts;
            int segment = this.segmentIndex;
            if (this.runLength == expected[segment]) {
                this.segmentIndex = segment + 1;
                this.runLength = 0;
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Also clears the shared FragmentState and sets active false, so findSegment yields null until
     * active is set again.
     */
    public void reset() {
        FragmentState ctx = this.context;
        ctx.runCount = 0;
        ctx.nextDecodeTime = 0L;
        ctx.nextDecodeTimeSet = false;
        ctx.sampleEncryptionEnabled = false;
        ctx.encryptionDataPending = false;
        ctx.encryptionBox = null;
        this.sampleIndex = 0;
        this.segmentIndex = 0;
        this.runLength = 0;
        this.pendingBits = 0;
        this.active = false;
    }

    public final EncryptionBox findSegment() {
        EncryptionBox data = null;
        // An inactive writer reports no box, which makes writeBlock write nothing.
        if (this.active) {
            FragmentState ctx = this.context;
            SampleDefaults params = (SampleDefaults) ctx.defaults;

            int id = params.descriptionIndex;
            // A box set on the fragment overrides the one chosen by the sample description index.
            data = (EncryptionBox) ctx.encryptionBox;
            if (data == null) {
                data = this.config.track.encryptionBoxes[id];
            }

            if (data == null || !data.isEncrypted) {
                return null;
            }
        }

        return data;
    }
}
