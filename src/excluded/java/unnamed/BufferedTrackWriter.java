/*
 * Writes raw audio made of fixed-size frames to a track output in chunks of about a tenth of a
 * second. A constructor checks the frame format and prepares the output format. A drain method
 * then passes input bytes to the output, commits every whole pending frame as one timestamped
 * sample and carries any partial frame over. Two parallel constructor and method pairs serve two
 * families of input and output types. Each method casts the shared fields to its own family, so an
 * instance works only with the pair matching its constructor. onSeek and onReset rebase the
 * timestamps.
 */
package unnamed;

import java.io.IOException;
import java.math.RoundingMode;

public final class BufferedTrackWriter implements TrackWriter, WriterListener {
    public final Object output;
    /**
     * Timestamp base in microseconds: each committed sample is stamped with this value plus the
     * duration of writtenFrames.
     */
    public long position;
    public final int bufferSize;
    public final Object sampleFormat;
    public final Object format;
    public final Object extractorOutput;
    /**
     * Bytes already handed to the track output through sampleData but not yet committed by
     * sampleMetadata. After each drain call this is less than one block.
     */
    public int bufferedBytes;
    /**
     * Frames committed since the last seek or reset, used to derive each sample's timestamp.
     */
    public long writtenFrames;

    public BufferedTrackWriter(
            ExtractorOutput2 output,
            TrackOutput extractorOutput,
            FrameFormat frameFormat,
            String mimeType,
            int encoding)
            throws ParserException2 {
        this.output = output;
        this.extractorOutput = extractorOutput;
        this.format = frameFormat;
        int channels = frameFormat.channels;
        int sampleRate = frameFormat.sampleRate;
        // Example: 2 channels at 16 bits give 2 * 16 / 8 = 4 bytes per frame, and the header's
        // block size must equal this or parsing fails.
        int bytesPerFrame = channels * frameFormat.bitsPerSample / 8;
        if (frameFormat.blockSize != bytesPerFrame) {
            throw ParserException2.create(
                    "Expected block size: " + bytesPerFrame + "; got: " + frameFormat.blockSize, null);
        }
        int byteRate = sampleRate * bytesPerFrame;
        int bitRate = byteRate * 8;
        // Example: 44100 Hz with 4-byte frames gives a byte rate of 176400, so the buffer takes
        // 17640 bytes. The max keeps at least one frame when byteRate / 10 is smaller than a
        // frame.
        this.bufferSize = Math.max(bytesPerFrame, byteRate / 10);
        TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
        formatBuilder.mimeType = mimeType;
        formatBuilder.averageBitrate = bitRate;
        formatBuilder.peakBitrate = bitRate;
        formatBuilder.maxInputSize = this.bufferSize;
        formatBuilder.channelCount = channels;
        formatBuilder.sampleRate = sampleRate;
        formatBuilder.encoding = encoding;
        Format trackFormat = new Format(formatBuilder);
        this.sampleFormat = trackFormat;
    }

    public BufferedTrackWriter(
            MediaExtractorOutput output,
            MediaTrackOutput extractorOutput,
            FrameFormat frameFormat,
            String mimeType,
            int encoding) throws ParserException {
        this.output = output;
        this.extractorOutput = extractorOutput;
        this.format = frameFormat;
        int channels = frameFormat.channels;
        int sampleRate = frameFormat.sampleRate;
        int bytesPerFrame = channels * frameFormat.bitsPerSample / 8;
        if (frameFormat.blockSize != bytesPerFrame) {
            throw ParserException.create(
                    null, "Expected block size: " + bytesPerFrame + "; got: " + frameFormat.blockSize);
        }
        int byteRate = sampleRate * bytesPerFrame;
        int bitRate = byteRate * 8;
        this.bufferSize = Math.max(bytesPerFrame, byteRate / 10);
        FormatBuilder builder = new FormatBuilder();
        builder.setMimeType(mimeType);
        builder.averageBitrate = bitRate;
        builder.peakBitrate = bitRate;
        builder.maxInputSize = this.bufferSize;
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        builder.encoding = encoding;
        AudioFormatInfo audioFormat = new AudioFormatInfo(builder);
        this.sampleFormat = audioFormat;
    }

    @Override
    public boolean drainInput(StreamInput extractorInput, long bytesRemaining) throws IOException {

        // Feeding stops when the caller's byte budget is spent or a buffer's worth is pending. A
        // read of -1 ends the input by zeroing the budget, which also makes the method return
        // true.
        while (bytesRemaining > 0L && this.bufferedBytes < this.bufferSize) {
            int requestedBytes = (int)
                    Math.min((long) (this.bufferSize - this.bufferedBytes), bytesRemaining);
            int bytesRead = ((MediaTrackOutput) this.extractorOutput).sampleData(extractorInput, requestedBytes, true);
            if (bytesRead == -1) {
                bytesRemaining = 0L;
            } else {
                this.bufferedBytes = this.bufferedBytes + bytesRead;
                bytesRemaining = bytesRemaining - (long) bytesRead;
            }
        }

        FrameFormat bufferedTrackFormat = (FrameFormat) this.format;
        // Only whole frames are committed; integer division leaves a partial frame pending for the
        // next call.
        int frameCount = this.bufferedBytes / bufferedTrackFormat.blockSize;
        if (frameCount > 0) {
            // Example: after 4410 frames at 44100 Hz, the next sample starts 4410 * 1000000 /
            // 44100 = 100000 microseconds after position, rounded down.
            long timeUs = this.position + Arrays2.scale(this.writtenFrames, 1000000L, bufferedTrackFormat.sampleRate, RoundingMode.FLOOR);
            int outputSize = frameCount * bufferedTrackFormat.blockSize;
            // The leftover count is passed as the sample's offset because those trailing bytes
            // belong to the next sample. Example: 17642 pending bytes in 4-byte blocks commit
            // 17640 and leave 2.
            int remainingBytes = this.bufferedBytes - outputSize;
            ((MediaTrackOutput) this.extractorOutput).sampleMetadata(timeUs, 1, outputSize, remainingBytes, null);
            this.writtenFrames = this.writtenFrames + (long) frameCount;
            this.bufferedBytes = remainingBytes;
        }

        // True means the byte budget was used up or the input ended. False means the buffer filled
        // first and the caller should call again.
        return bytesRemaining <= 0L;
    }

    @Override
    public boolean drainInputFromStream(ExtractorInput2 extractorInput, long bytesRemaining) {

        // Same filling and committing steps as drainInput, but through the other family of types
        // and a scale helper that takes no explicit rounding mode.
        while (bytesRemaining > 0L && this.bufferedBytes < this.bufferSize) {
            int requestedBytes = (int)
                    Math.min((long) (this.bufferSize - this.bufferedBytes), bytesRemaining);
            int bytesRead = ((TrackOutput) this.extractorOutput).sampleData(extractorInput, requestedBytes, true);
            if (bytesRead == -1) {
                bytesRemaining = 0L;
            } else {
                this.bufferedBytes = this.bufferedBytes + bytesRead;
                bytesRemaining = bytesRemaining - (long) bytesRead;
            }
        }

        FrameFormat bufferedTrackFormat = (FrameFormat) this.format;
        int frameCount = this.bufferedBytes / bufferedTrackFormat.blockSize;
        if (frameCount > 0) {
            long timeUs = this.position + MediaUtil.scale(this.writtenFrames, 1000000L, bufferedTrackFormat.sampleRate);
            int outputSize = frameCount * bufferedTrackFormat.blockSize;
            int remainingBytes = this.bufferedBytes - outputSize;
            ((TrackOutput) this.extractorOutput).sampleMetadata(timeUs, 1, outputSize, remainingBytes, null);
            this.writtenFrames = this.writtenFrames + (long) frameCount;
            this.bufferedBytes = remainingBytes;
        }

        return bytesRemaining <= 0L;
    }

    @Override
    public void onSeek(long timeUs) {
        // A seek drops the pending byte count and restarts frame counting, so the next sample is
        // stamped at exactly timeUs.
        this.position = timeUs;
        this.bufferedBytes = 0;
        this.writtenFrames = 0L;
    }

    @Override
    public void onReset(long timeUs) {
        // Same rebasing as onSeek.
        this.position = timeUs;
        this.bufferedBytes = 0;
        this.writtenFrames = 0L;
    }

    /**
     * Publishes a constant-bitrate seek map built from the frame format and the given values, then
     * the track format. It suits only instances built by the ExtractorOutput2 constructor.
     */
    @Override
    public void sendEventToOutput(int framesPerSecond, long dataEndPosition) {
        ((ExtractorOutput2) output).seekMap(new ConstantBitrateSeekMap((FrameFormat) format, 1, framesPerSecond, dataEndPosition));
        ((TrackOutput) extractorOutput).format((Format) sampleFormat);
    }

    /**
     * Counterpart for the MediaExtractorOutput family, using the AudioFormatInfo that the other
     * constructor prepared.
     */
    @Override
    public void sendMediaEvent(int framesPerSecond, long dataEndPosition) {
        MediaEvent mediaEvent = new MediaEvent((FrameFormat) format, 1, framesPerSecond, dataEndPosition);
        ((MediaExtractorOutput) output).seekMap(mediaEvent);
        ((MediaTrackOutput) extractorOutput).format((AudioFormatInfo) sampleFormat);
    }
}
