/*
 * Reads FLAC packets carried in Ogg. The first packet builds the stream info and output format. A
 * seek-table metadata packet rebuilds that info with the table and prepares a page seeker. A
 * packet starting with byte 0xFF then gives that seeker its first frame offset and hands it to the
 * setup result. readPacket returns true to request more header packets and false once setup is
 * done, and reset(true) clears both fields.
 */
package unnamed;

import java.util.Arrays;

public final class OggFlacReader
extends StreamReader2 {
    public StreamInfoBlock codebookHeader;
    public OggPage currentPage;

    @Override
    public final void reset(boolean bl) {
        super.reset(bl);
        if (bl) {
            this.codebookHeader = null;
            this.currentPage = null;
        }
    }

    @Override
    public final boolean readPacket(ByteArrayReader packet, long position, SetupResult setupResult) {
        byte[] data = packet.data;
        StreamInfoBlock codebookHeader = this.codebookHeader;
        if (codebookHeader == null) {
            // The stream info is parsed starting at byte 17, and the format reads bytes 9 up to
            // the packet limit.
            setupResult.format = (this.codebookHeader = new StreamInfoBlock(data, 17, (byte) 1)).getFormat(Arrays.copyOfRange(data, 9, packet.limit), null);
            return true;
        }
        byte header = data[0];
        // Metadata block type 3 holds the seek table
        if ((header & 0x7f) == 3) {
            ApplicationState seekTable = ComponentHelpers.parseSeekTable(packet);
            // Every other field is copied unchanged, so only the seek table differs in the rebuilt
            // info.
            EntryBatch metadata = (EntryBatch) codebookHeader.metadata;
            StreamInfoBlock updated = new StreamInfoBlock(codebookHeader.minBlockSize, codebookHeader.maxBlockSize,
                    codebookHeader.minFrameSize, codebookHeader.maxFrameSize, codebookHeader.sampleRate,
                    codebookHeader.channels, codebookHeader.bitsPerSample, codebookHeader.totalSamples, seekTable, metadata);
            this.codebookHeader = updated;
            OggPage page = new OggPage();
            page.streamInfo = updated;
            page.seekTable = seekTable;
            // -1 marks the first frame offset and the pending seek granule as not yet known.
            page.firstFrameOffset = -1L;
            page.pendingSeekGranule = -1L;
            this.currentPage = page;
            return true;
        }
        // 0xFF reads as -1 because Java bytes are signed.
        if (header == -1) {
            OggPage currentPage = this.currentPage;
            if (currentPage != null) {
                // The seeker records this packet's position as the first frame offset; without an
                // earlier seek table, no seeker is set.
                currentPage.firstFrameOffset = position;
                setupResult.seeker = currentPage;
            }
            ((AudioFormatInfo) setupResult.format).getClass();
            return false;
        }
        // Other metadata blocks are skipped, and header reading continues.
        return true;
    }

    public OggFlacReader(byte mode) {
        super(mode);
    }
}
