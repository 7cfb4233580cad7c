/*
 * Reads one of three kinds of audio bitstream behind the MediaTrackReader calls, picked by the
 * type byte given to the constructor. Type 0 works on pages: sniffFlac detects the stream kind and
 * stores the matching reader in extractor, and read drives that reader through a header, skip,
 * data and end state machine. Types 1 and 2 read fixed-size chunks into a ParsableByteArray and
 * feed them to a SyncFrameReader; the two differ in chunk size, frame header layout and reader
 * flag. The untyped reader and extractor fields hold different objects per type, so the methods
 * that use them branch on type before casting. setListener must run before read, and seek resets
 * each type's progress.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class BitstreamExtractor implements MediaTrackReader {
    /**
     * For types 1 and 2, cleared by seek so that the next read restarts the frame reader's clock
     * at 0; for type 0, set once the track has been created.
     */
    public boolean started;
    public final byte type;

    public Object reader;
    public Object extractor;

    public BitstreamExtractor(byte type) {
        super();

        this.type = type;

        // Type 0 leaves both fields null: reader later receives the output in setListener, and
        // extractor receives the sniffed reader.
        switch (type) {
            case 0 -> {
            }
            case 1 -> {
                SyncFrameReader frameReader = new SyncFrameReader(null, 0, (byte) 0);
                this.reader = frameReader;
                // This capacity must match the 2786-byte read length that read uses for type 1.
                ParsableByteArray buffer = new ParsableByteArray(2786);
                this.extractor = buffer;
            }
            case 2 -> {
                SyncFrameReader frameReader = new SyncFrameReader(null, 0, (byte) 1);
                this.reader = frameReader;
                // This capacity must match the 16384-byte read length that read uses for type 2.
                ParsableByteArray buffer = new ParsableByteArray(16384);
                this.extractor = buffer;
            }
        }
    }


    private void flushBuffers() {
    }

    private void releaseBuffers() {
    }

    private void skipTags() {
    }


    /**
     * Reads a page header and, when flag bit value 2 is set, peeks at most 8 bytes of the page
     * body. It then tries three signatures in a fixed order, and the first match wins; each check
     * first rewinds scratch to 0. On a match the chosen reader is stored in extractor and true is
     * returned. The body is only peeked, and read resets the peek position after a successful
     * sniff.
     */
    public boolean sniffFlac(ExtractorInput input) throws ParserException {
        PageHeader pageHeader = new PageHeader((byte) 1);
        if (pageHeader.populate(input, true) && (pageHeader.typeFlags & 2) == 2) {
            // Example: a 3-byte body peeks 3 bytes, so the first check fails its 5-byte minimum
            // and only the later checks can match.
            int bytesToRead = Math.min(pageHeader.bodySize, 8);
            ParsableByteArray scratch = new ParsableByteArray(bytesToRead);
            byte[] scratchArray = scratch.data;
            ((DefaultExtractorInput) input).peekFully(scratchArray, 0, bytesToRead, false);
            scratch.setPosition(0);
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563L) {
                this.extractor = new VorbisReader((byte) 1);
                return true;
            }

            scratch.setPosition(0);
            // A ParserException from this check is swallowed so that the last signature still gets
            // tried.
            try {
                if (ComposeSportUtils.checkVorbisHeader(1, scratch, true)) {
                    this.extractor = new VorbisStreamReader((byte) 1);
                    return true;
                }
            } catch (ParserException ignored) {
            }

            scratch.setPosition(0);
            if (OpusReader.matchesSignature(scratch, OpusReader.HEAD_SIGNATURE)) {
                this.extractor = new OpusReader((byte) 1);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(ExtractorOutput2 output) {
        switch (this.type) {
            // Type 0 only stores the output; its track is created lazily on the first read.
            case 0 -> this.reader = output;
            case 1 -> {
                // Types 1 and 2 declare their tracks at once, end track declaration and publish a
                // fixed SeekMap3 before any data arrives.
                IdGenerator idGenerator = new IdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
                ((SyncFrameReader) this.reader).createTracks(output, idGenerator);
                output.endTracks();
                output.setSeekMap(new SeekMap3(-9223372036854775807L, 0L));
            }
            default -> {
                IdGenerator idGenerator = new IdGenerator(Integer.MIN_VALUE, 0, 1, (byte) 1);
                ((SyncFrameReader) this.reader).createTracks(output, idGenerator);
                output.endTracks();
                output.setSeekMap(new SeekMap3(-9223372036854775807L, 0L));
            }
        }
    }


    @Override
    public void release() {
        // Nothing is released for any type.
        switch (this.type) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
            }
        }
    }

    @Override
    public MediaTrackReader copy() {
        // Every type returns the same instance, so a copy shares all mutable state with this one.
        switch (this.type) {
            case 0 -> {
                return this;
            }
            case 1 -> {
                return this;
            }
            default -> {
                return this;
            }
        }
    }

    @Override
    public List getTracks() {
        // Every type returns the same EmptyLists.EMPTY list.
        switch (this.type) {
            case 0 -> {
                ListMarker marker = ImmutableLists.MARKER;
                return EmptyLists.EMPTY;
            }
            case 1 -> {
                ListMarker marker = ImmutableLists.MARKER;
                return EmptyLists.EMPTY;
            }
            default -> {
                ListMarker marker = ImmutableLists.MARKER;
                return EmptyLists.EMPTY;
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        switch (this.type) {
            case 0 -> {
                // Null until sniffing succeeds; after that the page header, packet buffer and
                // packet cursor are cleared so that parsing restarts at a page boundary.
                StreamReader2 streamReader = (StreamReader2) this.extractor;
                if (streamReader != null) {
                    PacketReader packetReader = (PacketReader) streamReader.packetReader;
                    PageHeader pageHeader = (PageHeader) packetReader.pageHeader;
                    pageHeader.typeFlags = 0;
                    pageHeader.granulePosition = 0L;
                    pageHeader.pageSequence = 0;
                    pageHeader.headerSize = 0;
                    pageHeader.bodySize = 0;
                    ((ParsableByteArray) packetReader.packetBuffer).reset(0);
                    packetReader.segmentIndex = -1;
                    packetReader.populated = false;
                    // Position 0 restarts the reader, resetting the seek map only if none was
                    // published yet. Otherwise, once headers are read (state not 0), the target
                    // granule is computed and the seeker started in state 2. Example: 2,000,000 us
                    // at a 48000 rate gives target granule 96000.
                    if (position == 0L) {
                        streamReader.reset(!streamReader.seekMapSet);
                    } else if (streamReader.state != 0) {
                        long sampleRate = streamReader.sampleRate;
                        streamReader.targetGranule = timeUs * sampleRate / 1000000L;
                        ClockBridge seeker = (ClockBridge) streamReader.seeker;
                        int sdkLevel = Util.SDK_LEVEL;
                        seeker.startSeek(streamReader.targetGranule);
                        streamReader.state = 2;
                    }
                }
            }
            case 1 -> {
                // Clearing started makes the next read reset the frame reader's timeUs to 0.
                this.started = false;
                ((SyncFrameReader) this.reader).seek();
            }
            default -> {
                this.started = false;
                ((SyncFrameReader) this.reader).seek();
            }
        }
    }

    @Override
    public boolean canRead(ExtractorInput input) {
        ParsableByteArray scratch;
        byte[] peekData;
        switch (this.type) {
            case 0 -> {
                try {
                    // A ParserException here counts as an unrecognised stream and yields false.
                    return this.sniffFlac(input);
                } catch (ParserException e) {
                    return false;
                }
            }
            case 1 -> {
                scratch = new ParsableByteArray(10);
                int startPosition = 0;
                // Skip leading ID3 tags.
                while (true) {
                    peekData = scratch.data;
                    ((DefaultExtractorInput) input).peekFully(peekData, 0, 10, false);
                    scratch.setPosition(0);
                    if (scratch.readUnsignedInt24() != 4801587) {
                        break;
                    }
                    scratch.skipBytes(3);
                    // Each tag header is 10 bytes: after the 3 matched bytes and 3 skipped ones,
                    // the size is a 4-byte synch-safe integer, and the whole tag adds tagLength +
                    // 10. Example: one tag of length 1000 puts startPosition at 1010.
                    int tagLength = scratch.readSynchSafeInt();
                    startPosition += tagLength + 10;
                    ((DefaultExtractorInput) input).advancePeekPosition(tagLength, false);
                }
                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                ((DefaultExtractorInput) input).advancePeekPosition(startPosition, false);
                // The peek cursor has been rewound and moved to the first byte after the tags;
                // headerPosition is the candidate frame start being tested.
                int headerPosition = startPosition;
                while (true) {
                    int validFrames = 0;
                    while (true) {
                        ((DefaultExtractorInput) input).peekFully(scratch.data, 0, 6, false);
                        scratch.setPosition(0);
                        // On a sync mismatch the candidate start moves forward by one byte and the
                        // frame count starts again; scanning gives up once 8192 bytes past the
                        // tags have been tried.
                        if (scratch.readUnsignedShort() != 2935) {
                            ((DefaultExtractorInput) input).peekBufferPosition = 0;
                            headerPosition++;
                            if (headerPosition - startPosition < 8192) {
                                ((DefaultExtractorInput) input).advancePeekPosition(headerPosition, false);
                                break;
                            }
                            return false;
                        }
                        // The stream is accepted after four frames in a row that start with the
                        // sync word, each found where the previous frame's size points.
                        if (++validFrames >= 4) {
                            return true;
                        }
                        // Frame size from the sync frame header.
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 6) {
                            frameSize = -1;
                        } else if ((header[5] & 0xf8) >> 3 > 10) {
                            int highBits = header[2] & 7;
                            int words = (header[3] & 0xff | highBits << 8) + 1;
                            frameSize = words + words;
                        } else {
                            byte sizeCode = header[4];
                            frameSize = SharedUtils3.getAc3FrameSize((sizeCode & 0xc0) >> 6, sizeCode & 0x3f);
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        // The 6 header bytes are already peeked, so only the rest of the frame is
                        // skipped to land on the next header.
                        frameSize -= 6;
                        ((DefaultExtractorInput) input).advancePeekPosition(frameSize, false);
                    }
                }
            }
            default -> {
                scratch = new ParsableByteArray(10);
                int startPosition = 0;
                // Skip leading ID3 tags.
                while (true) {
                    peekData = scratch.data;
                    ((DefaultExtractorInput) input).peekFully(peekData, 0, 10, false);
                    scratch.setPosition(0);
                    if (scratch.readUnsignedInt24() != 4801587) {
                        break;
                    }

                    scratch.skipBytes(3);
                    int tagLength = scratch.readSynchSafeInt();
                    startPosition += tagLength + 10;
                    ((DefaultExtractorInput) input).advancePeekPosition(tagLength, false);
                }
                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                ((DefaultExtractorInput) input).advancePeekPosition(startPosition, false);
                int headerPosition = startPosition;
                while (true) {
                    int validFrames = 0;

                    while (true) {
                        ((DefaultExtractorInput) input).peekFully(scratch.data, 0, 7, false);
                        scratch.setPosition(0);
                        int syncWord = scratch.readUnsignedShort();
                        // Two sync words are accepted; the second one adds 2 bytes to the header
                        // size below.
                        if (syncWord != 44096 && syncWord != 44097) {
                            ((DefaultExtractorInput) input).peekBufferPosition = 0;
                            headerPosition++;
                            if (headerPosition - startPosition < 8192) {
                                ((DefaultExtractorInput) input).advancePeekPosition(headerPosition, false);
                                break;
                            }
                            return false;
                        }
                        if (++validFrames >= 4) {
                            return true;
                        }
                        // Frame size from the sync frame header.
                        byte[] header = scratch.data;
                        int frameSize;
                        if (header.length < 7) {
                            frameSize = -1;
                        } else {
                            int highByte = header[2] & 0xff;
                            int payloadSize = header[3] & 0xff | highByte << 8;
                            int headerSize;
                            // A 16-bit size of all ones means the real size follows in the next 24
                            // bits and the header grows from 4 to 7 bytes. Example: size 256 with
                            // the second sync word gives 256 + 4 + 2 = 262 bytes, so 255 are
                            // skipped after the 7 already peeked.
                            if (payloadSize == 65535) {
                                payloadSize = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
                                headerSize = 7;
                            } else {
                                headerSize = 4;
                            }
                            if (syncWord == 44097) {
                                headerSize += 2;
                            }
                            frameSize = payloadSize + headerSize;
                        }
                        if (frameSize == -1) {
                            return false;
                        }
                        frameSize -= 7;
                        ((DefaultExtractorInput) input).advancePeekPosition(frameSize, false);
                    }
                }
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0 -> {
                // setListener must have run first so that reader holds the output.
                ComposeHelpers3.requireNonNull((ExtractorOutput2) this.reader);
                if ((StreamReader2) this.extractor == null) {
                    if (!this.sniffFlac(input)) {
                        throw ParserException.createMalformed(null, "Failed to determine bitstream type");
                    }
                    // Sniffing only peeked, so the peek position is reset before real reading.
                    input.resetPeekPosition();
                }

                if (!this.started) {
                    // The first call creates track 0, ends track declaration and wires the stream
                    // reader to it; reset(true) then starts its state machine fresh.
                    SampleOutput trackOutput = ((ExtractorOutput2) this.reader).createTrack(0, 1);
                    ((ExtractorOutput2) this.reader).endTracks();
                    StreamReader2 streamReader = (StreamReader2) this.extractor;
                    streamReader.extractorOutput = (ExtractorOutput2) this.reader;
                    streamReader.trackOutput = trackOutput;
                    streamReader.reset(true);
                    this.started = true;
                }

                StreamReader2 streamReader = (StreamReader2) this.extractor;
                PacketReader packetReader = (PacketReader) streamReader.packetReader;
                ParsableByteArray packet = (ParsableByteArray) packetReader.packetBuffer;
                ComposeHelpers3.requireNonNull((SampleOutput) streamReader.trackOutput);
                int sdkLevel = Util.SDK_LEVEL;
                byte state = streamReader.state;
                // State 0 reads header packets until readHeaders returns false, moving
                // payloadStartPosition past each consumed one. lengthOfReadPacket is left nonzero
                // for the last packet read, so state 2 uses that packet without reading again.
                if (state == 0) {
                    while (true) {
                        if (!packetReader.readPacket(input)) {
                            streamReader.state = 3;
                            return -1;
                        }

                        streamReader.lengthOfReadPacket = input.getPosition() - streamReader.payloadStartPosition;
                        if (!streamReader.readHeaders(packet, streamReader.payloadStartPosition, (ExtractorOutput) streamReader.setupData)) {
                            break;
                        }

                        streamReader.payloadStartPosition = input.getPosition();
                    }

                    AudioFormatInfo format = (AudioFormatInfo) ((ExtractorOutput) streamReader.setupData).format;
                    streamReader.sampleRate = format.sampleRate;
                    // formatSet keeps the format from being sent to the track more than once.
                    if (!streamReader.formatSet) {
                        ((SampleOutput) streamReader.trackOutput).setFormat(format);
                        streamReader.formatSet = true;
                    }

                    // A seeker from the headers wins. With an unknown input length (-1) a
                    // UiConfigOptions instance is used; otherwise a DefaultPageSeeker is built
                    // from the current page's size, granule and last-page flag bit value 4.
                    OggPage seeker = (OggPage) ((ExtractorOutput) streamReader.setupData).seeker;
                    if (seeker != null) {
                        streamReader.seeker = seeker;
                    } else if (input.getLength() == -1L) {
                        streamReader.seeker = new UiConfigOptions((byte) 28);
                    } else {
                        PageHeader pageHeader = (PageHeader) packetReader.pageHeader;
                        boolean lastPage = (pageHeader.typeFlags & 4) != 0;

                        streamReader.seeker = new DefaultPageSeeker(streamReader, streamReader.payloadStartPosition, input.getLength(), pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, lastPage, false);
                    }

                    streamReader.state = 2;
                    byte[] data = packet.data;
                    // The packet buffer is grown to at least 65025 bytes while keeping its current
                    // limit.
                    if (data.length != 65025) {
                        byte[] resized = Arrays.copyOf(data, Math.max(65025, packet.limit));
                        packet.setData(packet.limit, resized);
                    }

                    return 0;
                } else if (state == 1) {
                    // State 1 skips payloadStartPosition bytes, narrowed to int, then moves on to
                    // data reading.
                    int skipLength = (int) streamReader.payloadStartPosition;
                    ((DefaultExtractorInput) input).skipFully(skipLength);
                    streamReader.state = 2;
                    return 0;
                } else if (state == 2) {
                    // A non-negative result asks the caller to seek there, signalled by returning
                    // 1. Values below -1 carry a granule as -(result + 2), so -5 reports granule
                    // 3, and -1 means keep reading.
                    long seekPosition = ((ClockBridge) streamReader.seeker).read(input);
                    if (seekPosition >= 0L) {
                        positionHolder.position = seekPosition;
                        return 1;
                    }

                    if (seekPosition < -1L) {
                        streamReader.onSeekEnd(-(seekPosition + 2L));
                    }

                    // The seek map is published once, after the seeker first runs.
                    if (!streamReader.seekMapSet) {
                        SeekMapBase seekMap = ((ClockBridge) streamReader.seeker).createSeekMap();
                        ComposeHelpers3.requireNonNull(seekMap);
                        ((ExtractorOutput2) streamReader.extractorOutput).setSeekMap(seekMap);
                        streamReader.seekMapSet = true;
                    }

                    // A packet left over from the header phase is used before a new one is read.
                    if (streamReader.lengthOfReadPacket > 0L || packetReader.readPacket(input)) {
                        streamReader.lengthOfReadPacket = 0L;
                        long granules = streamReader.preparePayload(packet);
                        if (granules >= 0L) {
                            long currentGranule = streamReader.currentGranule;
                            // Packets before the seek target are counted but not output. Once one
                            // reaches the target, the target is cleared to -1 so that every later
                            // packet is written. Example: currentGranule 96000 at rate 48000 gives
                            // a timestamp of 2,000,000 us.
                            if (currentGranule + granules >= streamReader.targetGranule) {
                                long sampleTimeUs = (currentGranule * 1000000L) / streamReader.sampleRate;
                                ((SampleOutput) streamReader.trackOutput).sampleData(packet.limit, packet);
                                ((SampleOutput) streamReader.trackOutput).sampleMetadata(sampleTimeUs, 1, packet.limit, 0, null);
                                streamReader.targetGranule = -1L;
                            }
                        }

                        streamReader.currentGranule += granules;
                        return 0;
                    }

                    // With no more packets the reader enters state 3, and -1 reports the end of
                    // input.
                    streamReader.state = 3;
                }
                return -1;
            }
            case 1 -> {
                SyncFrameReader frameReader = (SyncFrameReader) this.reader;
                ParsableByteArray buffer = (ParsableByteArray) this.extractor;
                // Reads at most the buffer's 2786 bytes; the buffer is then rewound and limited to
                // what arrived, so consume sees only fresh data.
                int bytesRead = input.read(0, buffer.data, 2786);
                if (bytesRead == -1) {
                    return -1;
                } else {
                    buffer.setPosition(0);
                    buffer.setLimit(bytesRead);
                    // The first read after construction or seek restarts the reader's time at 0.
                    if (!this.started) {
                        frameReader.timeUs = 0L;
                        this.started = true;
                    }

                    frameReader.consume(buffer);
                    return 0;
                }
            }
            default -> {
                SyncFrameReader frameReader = (SyncFrameReader) this.reader;
                ParsableByteArray buffer = (ParsableByteArray) this.extractor;
                // Same chunking as type 1, with a 16384-byte buffer.
                int bytesRead = input.read(0, buffer.data, 16384);
                if (bytesRead == -1) {
                    return -1;
                } else {
                    buffer.setPosition(0);
                    buffer.setLimit(bytesRead);
                    if (!this.started) {
                        frameReader.timeUs = 0L;
                        this.started = true;
                    }

                    frameReader.consume(buffer);
                    return 0;
                }
            }
        }
    }
}
