/*
 * Writes encoded blocks to a TrackOutput, each as one flag byte, the block bytes and an optional
 * header, while stepping through groups of blocks. frameState, seekTable and blockInfo supply the
 * current block and any cached data. blockIndex counts blocks, and groupIndex with groupCount
 * tracks the position inside frameState.groupSizes. write finds the block through findBlock, and
 * advance moves on afterwards. reset returns the counters and frame state to an inactive start, as
 * the constructor does.
 */
package unnamed;

public final class BlockEncoder {
    public final ParsableByteArray blockBuffer = new ParsableByteArray();
    public BlockInfo blockInfo;
    public int blockIndex;
    /**
     * While false, findBlock yields nothing, so write outputs nothing and advance does not step
     * through groups.
     */
    public boolean active;
    /**
     * Reused scratch for the single flag byte written before each block.
     */
    public final ParsableByteArray flagBuffer;
    public final FrameState frameState;
    public int groupCount;
    public int groupIndex;
    public final ParsableByteArray headerBuffer;
    public final TrackOutput output;
    public int pendingBytes;
    public SeekTable seekTable;

    public BlockEncoder(TrackOutput output, SeekTable seekTable, BlockInfo blockInfo) {
        this.output = output;
        this.seekTable = seekTable;
        this.blockInfo = blockInfo;
        this.frameState = new FrameState((byte) 0);
        this.headerBuffer = new ParsableByteArray();
        this.flagBuffer = new ParsableByteArray(1);
        // The output learns the total frame count from the seek table's source before any block is
        // written.
        output.setFrameCount(seekTable.source.frameCount);
        reset();
    }

    public final EncodedBlock findBlock() {
        if (this.active) {
            int blockIndex = ((BlockInfo) this.frameState.blockInfo).index;
            EncodedBlock block = (EncodedBlock) this.frameState.mBlock;
            // A block stored on the frame state takes precedence; otherwise the block is looked up
            // in the source by the current block info's index.
            if (block == null) {
                block = this.seekTable.source.blocks[blockIndex];
            }
            if (block != null && block.valid) {
                return block;
            }
        }
        return null;
    }

    public final boolean advance() {
        // blockIndex moves on even when inactive, so it keeps counting across every call.
        this.blockIndex++;
        if (!this.active) {
            return false;
        }
        this.groupCount++;
        // Example: with groupSizes[0] = 3, three calls return true, true, false, and the third
        // moves on to group 1 with a zero count.
        if (this.groupCount == this.frameState.groupSizes[this.groupIndex]) {
            this.groupIndex++;
            this.groupCount = 0;
            return false;
        }
        return true;
    }

    public final int write(int frameSamples, int offset) {
        EncodedBlock block = findBlock();
        if (block == null) {
            return 0;
        }
        ParsableByteArray data;
        int blockSize = block.size;
        // A nonzero size means the bytes come from the frame state's cached data; a zero size
        // means the block's own array is wrapped and its length is used.
        if (blockSize != 0) {
            data = (ParsableByteArray) this.frameState.cachedData;
        } else {
            byte[] blockData = block.data;
            this.blockBuffer.setData(blockData.length, blockData);
            data = this.blockBuffer;
            blockSize = blockData.length;
        }
        boolean imaging = this.frameState.imaging && this.frameState.sampleImaging[this.blockIndex];
        boolean hasOffset = imaging || offset != 0;
        // Bit 128 is set exactly when a header follows the block bytes and is OR'd with the size;
        // for example, size 16 with a header gives 144.
        this.flagBuffer.data[0] = (byte) ((hasOffset ? 128 : 0) | blockSize);
        this.flagBuffer.setPosition(0);
        this.output.write(1, this.flagBuffer);
        this.output.write(blockSize, data);
        if (!hasOffset) {
            // Plain block: one flag byte plus the data, so 16 data bytes return 17.
            return blockSize + 1;
        }
        if (!imaging) {
            // Eight-byte header: three fixed bytes, the low byte of offset, then frameSamples
            // big-endian; 10 data bytes return 19.
            this.headerBuffer.reset(8);
            byte[] headerData = this.headerBuffer.data;
            headerData[0] = 0;
            headerData[1] = 1;
            headerData[2] = 0;
            headerData[3] = (byte) (offset & 255);
            headerData[4] = (byte) ((frameSamples >> 24) & 255);
            headerData[5] = (byte) ((frameSamples >> 16) & 255);
            headerData[6] = (byte) ((frameSamples >> 8) & 255);
            headerData[7] = (byte) (frameSamples & 255);
            this.output.write(8, this.headerBuffer);
            return blockSize + 9;
        }
        ParsableByteArray cachedData = (ParsableByteArray) this.frameState.cachedData;
        ParsableByteArray header = cachedData;
        int cachedBytes = cachedData.readUnsignedShort();
        // Steps back two bytes before copying. headerSize is 6 per stored entry plus 2, e.g. a
        // stored count of 3 gives 20.
        cachedData.skipBytes(-2);
        int headerSize = (cachedBytes * 6) + 2;
        if (offset != 0) {
            this.headerBuffer.reset(headerSize);
            byte[] headerData = this.headerBuffer.data;
            cachedData.copyTo(0, headerData, headerSize);
            // Adds offset to the big-endian 16-bit value at bytes 2 and 3 of the copy, keeping the
            // low 16 bits: 256 plus 4 writes bytes 1 and 4. The cached data itself is left
            // unchanged.
            int position = ((headerData[2] & 255) << 8) | (headerData[3] & 255);
            int newPosition = offset + position;
            headerData[2] = (byte) ((newPosition >> 8) & 255);
            headerData[3] = (byte) (newPosition & 255);
            header = this.headerBuffer;
        }
        // With a zero offset the cached header is written as stored.
        this.output.write(headerSize, header);
        return blockSize + 1 + headerSize;
    }

    public final void reset() {
        this.frameState.firstBlock = 0;
        this.frameState.timestampUs = 0L;
        this.frameState.frameCodeValid = false;
        this.frameState.imaging = false;
        this.frameState.encrypted = false;
        this.frameState.mBlock = null;
        this.blockIndex = 0;
        this.groupIndex = 0;
        this.groupCount = 0;
        this.pendingBytes = 0;
        this.active = false;
    }
}
