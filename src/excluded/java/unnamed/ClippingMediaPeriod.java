/*
 * Wraps an upstream PlaybackPeriod so that playback only sees positions from startUs to endUs,
 * where an endUs of Long.MIN_VALUE means there is no end. prepare makes this object the upstream's
 * callback, and onPrepared and onLoadingRequested pass events on to the outer callback as coming
 * from this period. selectTracks unwraps ClippedStream readers before delegating and rewraps the
 * upstream's readers afterwards, so callers only ever hold wrappers. A pending initial position,
 * with -9223372036854775807L meaning none, is set at construction or by selectTracks, reported
 * once by readDiscontinuity and cleared by seekToUs. Buffered and next-load positions at or past
 * endUs are reported as Long.MIN_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public final class ClippingMediaPeriod implements PlaybackPeriod, PlaybackPeriodCallback {
    /**
     * When non-null, onPrepared stops forwarding and maybeThrowPrepareError throws this error
     * before asking the upstream.
     */
    public ClippingError error;
    /**
     * Outer callback stored by prepare; onPrepared and onLoadingRequested throw
     * NullPointerException from getClass() if prepare has not run.
     */
    public PlaybackPeriodCallback callback;
    public final PlaybackPeriod mediaPeriod;
    /**
     * Wrappers handed out by the last selectTracks, index-aligned with its streams array; seekToUs
     * resets their reachedEnd flags.
     */
    public ClippedStream[] sampleStreams;
    /**
     * Position to report once from readDiscontinuity, or -9223372036854775807L when there is none.
     */
    public long pendingInitialPositionUs;
    public long startUs;
    public long endUs;

    public ClippingMediaPeriod(PlaybackPeriod mediaPeriod, boolean keepInitialPosition, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippedStream[0];
        // With keepInitialPosition, startUs becomes the pending position until selectTracks or
        // seekToUs replaces it, e.g. startUs 5_000_000 makes readDiscontinuity report 5_000_000
        // unless the upstream reports its own discontinuity.
        this.pendingInitialPositionUs = keepInitialPosition ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onPrepared(PlaybackPeriod period) {
        // A stored error suppresses the prepared notification; maybeThrowPrepareError surfaces it
        // instead.
        if (this.error != null) {
            return;
        }
        PlaybackPeriodCallback callback = this.callback;
        callback.getClass();
        callback.onPrepared(this);
    }

    @Override
    public final void onLoadingRequested(LoadableSequence source) {
        LoadableSequenceCallback callback = this.callback;
        callback.getClass();
        callback.onLoadingRequested(this);
    }

    public final boolean hasPendingInitialPosition() {
        return this.pendingInitialPositionUs != -9223372036854775807L;
    }

    /**
     * Each entry of streams must be null or a ClippedStream, since every entry is cast before its
     * upstream reader is taken out.
     */
    @Override
    public final long selectTracks(TrackSelectionEntry[] selections, boolean[] mayRetainStreamFlags, StreamReader[] streams, boolean[] streamResetFlags, long positionUs) {
        boolean z = false;
        // The wrapper array is replaced on each call and first filled with the caller's current
        // wrappers, so unchanged ones can be reused further down.
        this.sampleStreams = new ClippedStream[streams.length];
        StreamReader[] upstreamReaders = new StreamReader[streams.length];
        int i = 0;
        while (true) {
            int length = streams.length;
            StreamReader streamReader = null;
            if (i >= length) {
                break;
            }
            ClippedStream[] clippedStreams = this.sampleStreams;
            ClippedStream clippedStream = (ClippedStream) streams[i];
            clippedStreams[i] = clippedStream;
            if (clippedStream != null) {
                streamReader = clippedStream.upstream;
            }
            upstreamReaders[i] = streamReader;
            i++;
        }
        // The upstream may replace or null out entries of upstreamReaders, and returns the
        // position where playback actually starts.
        long resultUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, upstreamReaders, streamResetFlags, positionUs);
        // The initial position is kept only if a selected track has samples that are not all sync samples.
        long pendingUs = -9223372036854775807L;
        // Only considered when a position is pending, the selection starts exactly at startUs and
        // startUs is nonzero; a startUs of 0 therefore always clears the pending position.
        if (hasPendingInitialPosition() && positionUs == this.startUs && this.startUs != 0) {
            // The listed audio types, and mp4a-latm whose codecs parse to an object type other
            // than 0 and 16, are skipped; any other non-null selection, including one with a null
            // mime type, keeps the position.
            selectionLoop:
            for (TrackSelectionEntry selection : selections) {
                if (selection == null) {
                    continue;
                }
                TrackFormat format = selection.selectedFormat();
                String mimeType = format.sampleMimeType;
                String codecs = format.codecs;
                ArrayList registered = MimeTypeHelper.registeredTypes;
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "audio/mpeg-L1":
                        case "audio/mpeg-L2":
                        case "audio/ac3":
                        case "audio/raw":
                        case "audio/eac3":
                        case "audio/flac":
                        case "audio/mpeg":
                        case "audio/g711-alaw":
                        case "audio/g711-mlaw":
                            continue selectionLoop;
                        case "audio/mp4a-latm":
                            // Example: codecs parsing to object type 2 skips this track, while
                            // type 16, a null parse result or null codecs keeps the position.
                            if (codecs != null) {
                                Mp4aObjectType objectType = MimeTypeHelper.parseObjectType(codecs);
                                if (objectType != null) {
                                    int type = objectType.audioObjectType();
                                    if (type != 0 && type != 16) {
                                        continue selectionLoop;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Stores resultUs, not startUs, and stops at the first qualifying selection.
                pendingUs = resultUs;
                break;
            }
        }
        this.pendingInitialPositionUs = pendingUs;
        // The upstream's start must equal the requested position or lie inside the window, e.g.
        // with startUs 2_000_000 and endUs 8_000_000 it accepts 3_000_000, but 9_000_000 only if
        // that was the requested position.
        if (resultUs == positionUs || (resultUs >= this.startUs && (this.endUs == Long.MIN_VALUE || resultUs <= this.endUs))) {
            z = true;
        }
        StateThirteenLayoutHelper.requireTrueOrFail(z);
        for (int i2 = 0; i2 < streams.length; i2++) {
            StreamReader streamReader2 = upstreamReaders[i2];
            ClippedStream[] clippedStreams2 = this.sampleStreams;
            // The upstream cleared this slot, so the wrapper is dropped as well.
            if (streamReader2 == null) {
                clippedStreams2[i2] = null;
            } else {
                ClippedStream clippedStream2 = clippedStreams2[i2];
                // An existing wrapper is kept only while it wraps the very same upstream reader;
                // otherwise a new ClippedStream bound to this period wraps the reader.
                if (clippedStream2 == null || clippedStream2.upstream != streamReader2) {
                    clippedStreams2[i2] = new ClippedStream(this, streamReader2);
                }
            }
            // Writes the wrapper back into the caller's array, so callers never see raw upstream
            // readers.
            streams[i2] = clippedStreams2[i2];
        }
        return resultUs;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE from the upstream passes through, and a buffered position at or past
        // endUs also becomes Long.MIN_VALUE, e.g. with endUs 10_000_000 a value of 10_000_000
        // becomes Long.MIN_VALUE while 9_999_999 is returned unchanged.
        if (bufferedUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || bufferedUs < endUs) {
                return bufferedUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekTolerance tolerance) {
        long startUs = this.startUs;
        // A seek to exactly startUs needs no adjustment and never reaches the upstream.
        if (positionUs == startUs) {
            return startUs;
        }
        // Tolerances are constrained so the adjusted position cannot leave the window: with
        // startUs 2_000_000, positionUs 3_000_000, endUs 4_000_000 and both tolerances 5_000_000,
        // each becomes 1_000_000.
        long before = MediaUtil.constrain(tolerance.toleranceBeforeUs, 0L, positionUs - startUs);
        long afterUs = tolerance.toleranceAfterUs;
        long endUs = this.endUs;
        long after = MediaUtil.constrain(afterUs, 0L, endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
        // A new SeekTolerance is built only when a bound changed; otherwise the caller's object is
        // passed on.
        if (before != tolerance.toleranceBeforeUs || after != tolerance.toleranceAfterUs) {
            tolerance = new SeekTolerance(before, after);
        }
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, tolerance);
    }

    @Override
    public final void maybeThrowPrepareError() {
        try {
            // The stored error is thrown before the upstream is checked, and anything thrown,
            // checked or not, leaves through sneakyThrow without being wrapped.
            ClippingError error = this.error;
            if (error != null) {
                throw error;
            }
            this.mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long seekToUs(long positionUs) {
        // A seek drops any pending initial position and re-arms every wrapper that had reached its
        // end.
        this.pendingInitialPositionUs = -9223372036854775807L;
        boolean z = false;
        for (ClippedStream clippedStream : this.sampleStreams) {
            if (clippedStream != null) {
                clippedStream.reachedEnd = false;
            }
        }
        long seekedUs = this.mediaPeriod.seekToUs(positionUs);
        // Same window check as in selectTracks, applied to the position the upstream actually
        // seeked to.
        if (seekedUs == positionUs || (seekedUs >= this.startUs && (this.endUs == Long.MIN_VALUE || seekedUs <= this.endUs))) {
            z = true;
        }
        StateThirteenLayoutHelper.requireTrueOrFail(z);
        return seekedUs;
    }

    /**
     * These calls pass straight through to the upstream without clipping positions.
     */
    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(long positionUs) {
        return this.mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        // The pending position is cleared first, so the call below on this same object takes the
        // upstream branch; the upstream's discontinuity wins when it has one, otherwise the
        // pending position is returned.
        if (hasPendingInitialPosition()) {
            long pendingUs = this.pendingInitialPositionUs;
            this.pendingInitialPositionUs = -9223372036854775807L;
            long discontinuityUs = readDiscontinuity();
            return discontinuityUs != -9223372036854775807L ? discontinuityUs : pendingUs;
        }
        long discontinuityUs2 = this.mediaPeriod.readDiscontinuity();
        if (discontinuityUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long startUs = this.startUs;
        // An upstream discontinuity must fall inside the window, checked at both ends through
        // requireTrueOrFail.
        StateThirteenLayoutHelper.requireTrueOrFail(discontinuityUs2 >= startUs);
        long endUs = this.endUs;
        StateThirteenLayoutHelper.requireTrueOrFail(endUs == Long.MIN_VALUE || discontinuityUs2 <= endUs);
        return discontinuityUs2;
    }

    @Override
    public final void prepare(PlaybackPeriodCallback callback, long positionUs) {
        // The callback is stored before the upstream prepares, because the upstream reports back
        // through this object's onPrepared, which reads it.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final PeriodTracks getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Same end clipping as getBufferedPositionUs: positions at or past endUs become
        // Long.MIN_VALUE.
        long nextUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextUs != Long.MIN_VALUE) {
            long endUs = this.endUs;
            if (endUs == Long.MIN_VALUE || nextUs < endUs) {
                return nextUs;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.mediaPeriod.discardBuffer(positionUs);
    }

    // Rethrows a checked throwable from a method that declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
