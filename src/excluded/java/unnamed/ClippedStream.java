/*
 * Wraps an upstream StreamReader and applies the bounds of a ClippingMediaPeriod. While the
 * clipping still has a pending initial position, every call reports -3 or not-open. Format results
 * have their encoder delay and padding cleared when a clip start or end is set. Once a sample at
 * or past endUs arrives, the reader latches into an end state.
 */
package unnamed;

public final class ClippedStream implements StreamReader {
  public final ClippingMediaPeriod clipping;
  /**
   * Set once the clip end has been reached. After that, read never consults upstream again.
   */
  public boolean reachedEnd;
  public final StreamReader upstream;

  public ClippedStream(ClippingMediaPeriod clippingMediaPeriod, StreamReader streamReader) {
    this.clipping = clippingMediaPeriod;
    this.upstream = streamReader;
  }

  @Override // unnamed.StreamReader
  public int seekTo(long j) {
    if (this.clipping.hasPendingInitialPosition()) {
      // Returns -3 without seeking upstream while the clipping period is still waiting on its
      // initial position.
      return -3;
    }
    return this.upstream.seekTo(j);
  }

  @Override // unnamed.StreamReader
  public int read(MultiHolder multiHolder, BaseBuffer baseBuffer, int i) {
    if (this.clipping.hasPendingInitialPosition()) {
      return -3;
    }
    if (this.reachedEnd) {
      // Every read after the end has been reached returns -4 with flags set to 4, so callers keep
      // seeing the same end result.
      baseBuffer.flags = 4;
      return -4;
    }
    int dataUnclipped = this.upstream.read(multiHolder, baseBuffer, i);
    // A -5 result means upstream delivered a format into multiHolder.secondary, and that format
    // may need its delay and padding adjusted.
    if (dataUnclipped == -5) {
      TrackFormat format = (TrackFormat) multiHolder.secondary;
      format.getClass();
      int encoderPadding = format.encoderPadding;
      int encoderDelay = format.encoderDelay;
      if (encoderDelay != 0 || encoderPadding != 0) {
        ClippingMediaPeriod clippingMediaPeriod = this.clipping;
        // A nonzero clip start drops the encoder delay. For example, with delay 1000, padding 500,
        // startUs 2000000 and no end set, the rebuilt format has delay 0 and padding 500.
        if (clippingMediaPeriod.startUs != 0) {
          encoderDelay = 0;
        }
        // Long.MIN_VALUE for endUs means no clip end is set. Any other value drops the encoder
        // padding.
        if (clippingMediaPeriod.endUs != Long.MIN_VALUE) {
          encoderPadding = 0;
        }
        FormatBuilder formatBuilder = format.buildUpon();
        formatBuilder.encoderDelay = encoderDelay;
        formatBuilder.encoderPadding = encoderPadding;
        // The holder only gets a rebuilt format when one of the adjustments could apply. Otherwise
        // the upstream format passes through unchanged.
        multiHolder.secondary = new TrackFormat(formatBuilder);
      }
      return -5;
    }
    long endUs = this.clipping.endUs;
    // The end is signalled in two cases: a buffer (-4) whose timeUs is at or past endUs, or no
    // data (-3) while the clipping's buffered position is Long.MIN_VALUE and the buffer is not
    // waiting.
    if (endUs != Long.MIN_VALUE && ((dataUnclipped == -4 && baseBuffer.timeUs >= endUs) || (dataUnclipped == -3 && this.clipping.bufferedPosition() == Long.MIN_VALUE && !baseBuffer.waiting))) {
      // The buffer is cleared before it is reused as an end marker, so no sample at or past endUs
      // is returned.
      baseBuffer.clear();
      baseBuffer.flags = 4;
      this.reachedEnd = true;
      return -4;
    }
    return dataUnclipped;
  }

  @Override // unnamed.StreamReader
  public boolean isOpen() {
    return !this.clipping.hasPendingInitialPosition() && this.upstream.isOpen();
  }

  @Override // unnamed.StreamReader
  public void close() {
    this.upstream.close();
  }
}
