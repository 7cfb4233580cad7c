/*
 * Reads a transport stream from a MediaInput in 188-byte packets, each starting with sync byte 71
 * (0x47), and hands each payload to the PacketListener registered for its PID. read() is called
 * repeatedly: it returns 0 to be called again, 1 after storing a wanted input offset in
 * cachedDuration, and -1 at end of input. While waitingForSeek is set, it first measures the
 * duration from the first and last PCR values, publishes a seek map, and may hand reading to a
 * binary seek reader. seek() clears the per-packet state and resets every payload reader.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TransportStreamExtractor implements MediaTrackReader {
    public BinarySeekReader tsReader;
    public final SpanMatcher hostPlayer;
    /**
     * Holds just the one adjuster passed to the constructor; seek walks it as a list.
     */
    public final List timestampAdjusters;
    /**
     * 9400 bytes is room for 50 packets of 188.
     */
    public final PacketBuffer tsPacketBuffer;
    public final SparseBooleanArray pidsSeen;
    /**
     * PIDs set here stop receiving packets unless waitingForSeek is on.
     */
    public final SparseBooleanArray pidsStarted;
    public final SparseArray tsPayloadReaders;
    /**
     * Last continuity counter per PID, used to drop duplicates and detect gaps.
     */
    public final SparseIntArray continuityCounters;
    public final TsSeeker tsSeeker;
    public boolean hasInitializedOutput;
    public boolean waitingForSeek;
    /**
     * Set when waitingForSeek turns on during a packet on an input of known length; the next read
     * then resets and returns to offset 0.
     */
    public boolean pendingReseek;
    public final DataSourceFactory dataSource;
    public ExtractorOutput2 output;
    /**
     * Stays -1 until set; any value of 0 or below sends the duration search straight to seekStep.
     */
    public int pcrPid;

    public TransportStreamExtractor(SpanMatcher hostPlayer, StreamSink timestampAdjuster, DataSourceFactory dataSource) {
        this.dataSource = dataSource;
        this.hostPlayer = hostPlayer;
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.tsPacketBuffer = new PacketBuffer(0, new byte[9400]);
        this.pidsSeen = new SparseBooleanArray();
        this.pidsStarted = new SparseBooleanArray();
        this.tsPayloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        this.tsSeeker = new TsSeeker((byte) 1);
        this.output = ExtractorOutput2.DUMMY;
        this.pcrPid = -1;
        this.pidsSeen.clear();
        this.tsPayloadReaders.clear();
        SparseArray initialPayloadReaders = new SparseArray();
        int size = initialPayloadReaders.size();
        int i = 0;
        SparseArray payloadReaders;
        while (true) {
            payloadReaders = this.tsPayloadReaders;
            if (i >= size) {
                break;
            }
            payloadReaders.put(initialPayloadReaders.keyAt(i), (PacketListener) initialPayloadReaders.valueAt(i));
            i++;
        }
        // PID 0 carries the program association table in the transport stream standard, so a
        // section reader is registered there before any packet is read.
        payloadReaders.put(0, new SectionPacketReader(new MultiplexHolder(this)));
    }

    @Override
    public final void release() {
    }

    @Override
    public final MediaTrackReader copy() {
        return this;
    }

    @Override
    public final List getTracks() {
        BoundFactory boundFactory = Bound.instance;
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final void seek(long streamOffset, long timestampPts) {
        SparseArray payloadReaders = this.tsPayloadReaders;
        List adjusters = this.timestampAdjusters;
        int size = adjusters.size();
        // Each adjuster is reset to timestampPts unless it already has a base time and a duration
        // that is unset, zero or already equal to timestampPts.
        for (int i = 0; i < size; i++) {
            StreamSink streamSink = (StreamSink) adjusters.get(i);
            long baseTimeUs;
            synchronized (streamSink) {
                baseTimeUs = streamSink.baseTimeUs;
            }
            if (baseTimeUs != -9223372036854775807L) {
                long durationUs = streamSink.getDurationUs();
                if (durationUs == -9223372036854775807L || durationUs == 0 || durationUs == timestampPts) {
                    continue;
                }
            }
            streamSink.reset(timestampPts);
        }
        // A non-zero target also moves the binary seek reader, if one was built.
        if (timestampPts != 0) {
            ExtractorReader extractorReader = this.tsReader;
            if (extractorReader != null) {
                extractorReader.seek(timestampPts);
            }
        }
        // Buffered bytes, continuity counters and payload readers are all reset so packets from
        // the old position do not mix with new ones.
        this.tsPacketBuffer.ensureCapacity(0);
        this.continuityCounters.clear();
        for (int i = 0; i < payloadReaders.size(); i++) {
            ((PacketListener) payloadReaders.valueAt(i)).onReset();
        }
    }

    @Override
    public final boolean canRead(MediaInput input) {
        byte[] data = this.tsPacketBuffer.data;
        BufferedMediaInput bufferedInput = (BufferedMediaInput) input;
        // Reads 940 bytes, five packets' worth, so that every start offset from 0 to 187 can be
        // tested.
        bufferedInput.readFully(data, 0, 940, false);
        // Look for an offset at which five consecutive packets start with the sync byte 0x47.
        candidates:
        for (int start = 0; start < 188; start++) {
            for (int packet = 0; packet < 5; packet++) {
                if (data[(packet * 188) + start] != 71) {
                    continue candidates;
                }
            }
            // Skips to the first offset where all five packets line up; e.g. sync bytes at 3, 191,
            // 379, 567 and 755 give start 3.
            bufferedInput.skipFully(start);
            return true;
        }
        return false;
    }

    @Override
    public final int read(MediaInput input, Mp4DurationProvider mp4DurationProvider) throws IOException {
        long length = input.getLength();
        if (this.waitingForSeek) {
            TsSeeker tsSeeker = this.tsSeeker;
            // The duration search runs only on inputs of known length whose seeker has not
            // finished, and each branch does one step and returns.
            if (!(length == -1 || tsSeeker.finished)) {
                int pcrPid = this.pcrPid;
                PacketBuffer packetBuffer = tsSeeker.packetBuffer;
                if (pcrPid <= 0) {
                    tsSeeker.seekStep(input);
                    return 0;
                } else if (!tsSeeker.searchedEnd) {
                    // Scan backwards from the end of the input for the last PCR timestamp.
                    long inputLength = input.getLength();
                    // The tail window is at most 112800 bytes, 600 packets; e.g. a 1000000-byte
                    // input is searched from offset 887200.
                    int searchLength = (int) Math.min(112800, inputLength);
                    long searchStart = inputLength - searchLength;
                    // If the input is elsewhere, the window start goes into cachedDuration and 1
                    // asks the caller to reposition before the next call.
                    if (input.getPosition() != searchStart) {
                        mp4DurationProvider.cachedDuration = searchStart;
                        return 1;
                    }
                    packetBuffer.ensureCapacity(searchLength);
                    input.resetPeekPosition();
                    BufferedMediaInput bufferedInput = (BufferedMediaInput) input;
                    bufferedInput.readFully(packetBuffer.data, 0, searchLength, false);
                    int position = packetBuffer.position;
                    int limit = packetBuffer.limit;
                    long lastPts = -9223372036854775807L;
                    packets:
                    for (int packetStart = limit - 188; packetStart >= position; packetStart--) {
                        byte[] data = packetBuffer.data;
                        int syncCount = 0;
                        for (int offset = -4; offset <= 4; offset++) {
                            int syncIndex = (offset * 188) + packetStart;
                            if (syncIndex < position || syncIndex >= limit || data[syncIndex] != 71) {
                                syncCount = 0;
                            } else if (++syncCount == 5) {
                                long pcrPts = AppUtils2.readPcrTimestamp(packetBuffer, packetStart, pcrPid);
                                if (pcrPts != -9223372036854775807L) {
                                    lastPts = pcrPts;
                                    break packets;
                                }
                                break;
                            }
                        }
                    }
                    // If no PCR was found, lastPts keeps the unset value and the next call goes to
                    // seekStep.
                    tsSeeker.lastPts = lastPts;
                    tsSeeker.searchedEnd = true;
                    return 0;
                } else if (tsSeeker.lastPts == -9223372036854775807L) {
                    tsSeeker.seekStep(input);
                    return 0;
                } else if (!tsSeeker.searchedStart) {
                    // Scan forwards from the start of the input for the first PCR timestamp.
                    int searchLength = (int) Math.min(112800, input.getLength());
                    if (input.getPosition() != 0) {
                        mp4DurationProvider.cachedDuration = 0;
                        return 1;
                    }
                    packetBuffer.ensureCapacity(searchLength);
                    input.resetPeekPosition();
                    BufferedMediaInput bufferedInput = (BufferedMediaInput) input;
                    bufferedInput.readFully(packetBuffer.data, 0, searchLength, false);
                    int position = packetBuffer.position;
                    int limit = packetBuffer.limit;
                    long firstPts = -9223372036854775807L;
                    for (int index = position; index < limit; index++) {
                        if (packetBuffer.data[index] == 71) {
                            long pcrPts = AppUtils2.readPcrTimestamp(packetBuffer, index, pcrPid);
                            if (pcrPts != -9223372036854775807L) {
                                firstPts = pcrPts;
                                break;
                            }
                        }
                    }
                    tsSeeker.firstPts = firstPts;
                    tsSeeker.searchedStart = true;
                    return 0;
                } else {
                    long firstPts = tsSeeker.firstPts;
                    if (firstPts == -9223372036854775807L) {
                        tsSeeker.seekStep(input);
                        return 0;
                    }
                    // The duration is the local end time of the last PCR minus the local time of
                    // the first, both converted by the seeker's adjuster.
                    StreamSink streamSink = tsSeeker.timestampAdjuster;
                    long firstLocal = streamSink.toLocal(firstPts);
                    tsSeeker.durationUs = streamSink.toLocalEnd(tsSeeker.lastPts) - firstLocal;
                    tsSeeker.seekStep(input);
                    return 0;
                }
            }
            // The seek map is published once: a binary seek reader over the whole input when the
            // duration is known, otherwise a map carrying the unset duration.
            if (!this.hasInitializedOutput) {
                this.hasInitializedOutput = true;
                long durationUs = tsSeeker.durationUs;
                if (durationUs != -9223372036854775807L) {
                    StreamSink streamSink = tsSeeker.timestampAdjuster;
                    int pcrPid = this.pcrPid;
                    AuthFlowTracker authFlowTracker = new AuthFlowTracker((byte) 27);
                    EventBatch3 eventBatch3 = new EventBatch3(pcrPid, streamSink);
                    BinarySeekReader binarySeekReader = this.tsReader = new BinarySeekReader(authFlowTracker, eventBatch3, durationUs, durationUs + 1, 0, length, 188, 940);
                    this.output.seekMap((SeekMapImpl) binarySeekReader.seekMapImpl);
                } else {
                    this.output.seekMap(new SeekMap3(durationUs, 0));
                }
            }
            // A pending reseek resets everything through seek(0, 0) and moves the input to offset
            // 0 if it is not there already.
            if (this.pendingReseek) {
                this.pendingReseek = false;
                seek(0, 0);
                if (input.getPosition() != 0) {
                    mp4DurationProvider.cachedDuration = 0;
                    return 1;
                }
            }
            ExtractorReader extractorReader = this.tsReader;
            // While the binary seek reader has a pending state, it takes over the read.
            if (extractorReader != null && extractorReader.state != null) {
                return extractorReader.read(input, mp4DurationProvider);
            }
        }
        PacketBuffer buffer = this.tsPacketBuffer;
        byte[] data = buffer.data;
        // Unread bytes move to the front when less than one packet of room remains; e.g. position
        // 9300 and limit 9350 leave 100 bytes of room, so 50 bytes are copied to offset 0.
        if (9400 - buffer.position < 188) {
            int bytesLeft = buffer.bytesLeft();
            if (bytesLeft > 0) {
                System.arraycopy(data, buffer.position, data, 0, bytesLeft);
            }
            buffer.replaceData(bytesLeft, data);
        }
        while (buffer.bytesLeft() < 188) {
            int writeOffset = buffer.limit;
            int read = input.read(writeOffset, data, 9400 - writeOffset);
            if (read != -1) {
                buffer.setLimit(writeOffset + read);
            } else {
                // At end of input, each PES reader with stream type 3 and a timeUs of -1 gets an
                // empty packet with flag 1 before -1 is returned.
                for (int i = 0; i < this.tsPayloadReaders.size(); i++) {
                    PacketListener packetListener = (PacketListener) this.tsPayloadReaders.valueAt(i);
                    if (packetListener instanceof PesPacketReader) {
                        PesPacketReader pesReader = (PesPacketReader) packetListener;
                        if (pesReader.streamType == 3 && pesReader.timeUs == -1) {
                            pesReader.onPacket(1, new PacketBuffer());
                        }
                    }
                }
                return -1;
            }
        }
        int syncIndex = buffer.position;
        int limit = buffer.limit;
        byte[] packetData = buffer.data;
        // Bytes before the next sync byte are skipped; if the packet that starts there is not
        // fully buffered, nothing more is consumed and 0 asks for another call.
        while (syncIndex < limit && packetData[syncIndex] != 71) {
            syncIndex++;
        }
        buffer.setPosition(syncIndex);
        int packetEnd = syncIndex + 188;
        if (packetEnd <= limit) {
            // Header bits: 0x800000 is the transport error flag, 0x400000 payload unit start, 0x20
            // adaptation field present and 0x10 payload present; the PID is the 13 bits above the
            // low byte and the continuity counter is the low 4 bits.
            int header = buffer.readInt();
            if ((8388608 & header) != 0) {
                // Transport error indicator set: drop the packet.
                buffer.setPosition(packetEnd);
            } else {
                // Bit 1 of packetFlags marks payload unit start; bit 2, set below from the
                // adaptation field flags, marks random access.
                int packetFlags = (4194304 & header) != 0 ? 1 : 0;
                boolean hasAdaptationField = (header & 32) != 0;
                int pid = (header >> 8) & 8191;
                PacketListener payloadReader = null;
                if ((header & 16) != 0) {
                    payloadReader = (PacketListener) this.tsPayloadReaders.get(pid);
                }
                if (payloadReader == null) {
                    buffer.setPosition(packetEnd);
                } else {
                    int continuityCounter = header & 15;
                    SparseIntArray continuityCounters = this.continuityCounters;
                    // Defaulting to the counter minus one makes the first packet of a PID count as
                    // in sequence.
                    int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
                    continuityCounters.put(pid, continuityCounter);
                    if (previousCounter == continuityCounter) {
                        // Duplicate packet.
                        buffer.setPosition(packetEnd);
                    } else {
                        // Counters wrap at 16, so 15 followed by 0 is in sequence, and any other
                        // jump resets the reader.
                        if (continuityCounter != ((previousCounter + 1) & 15)) {
                            payloadReader.onReset();
                        }
                        if (hasAdaptationField) {
                            int adaptationFieldLength = buffer.readUnsignedByte();
                            packetFlags |= (buffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
                            // The length byte also counts the flags byte just read, hence the
                            // minus one.
                            buffer.skipBytes(adaptationFieldLength - 1);
                        }
                        boolean wasWaiting = this.waitingForSeek;
                        if (wasWaiting || !this.pidsStarted.get(pid, false)) {
                            // The limit is narrowed to this packet so the reader cannot run into
                            // the next one, then restored.
                            buffer.setLimit(packetEnd);
                            payloadReader.onPacket(packetFlags, buffer);
                            buffer.setLimit(limit);
                        }
                        // A reader that switched waitingForSeek on during this packet triggers a
                        // reseek on the next call, but only when the input length is known.
                        if (!wasWaiting && this.waitingForSeek && length != -1) {
                            this.pendingReseek = true;
                        }
                        buffer.setPosition(packetEnd);
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public final void setListener(ExtractorOutput2 output) {
        // Until this runs, output is ExtractorOutput2.DUMMY; the given output is wrapped together
        // with hostPlayer.
        this.output = new ServiceHelper(output, this.hostPlayer);
    }
}
