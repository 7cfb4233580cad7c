/*
 * Wraps a timeline in one of two modes. Kind 0 keeps a scratch Window and changes periods: live
 * ones are re-set from the given period, and all others are marked as placeholders. Kind 1
 * attaches a stored PayloadHolder to every window it returns. In each mode, the other method is
 * passed to ForwardingTimeline unchanged.
 */
package unnamed;

public final class TimelineWrapper extends ForwardingTimeline {
  public final byte kind;
  public final Object payload;

  public TimelineWrapper(Timeline timeline) {
    super(timeline);
    kind = 0;
    // Scratch window, reused by getPeriod to check whether a period's window is live.
    payload = new Window();
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    switch (kind) {
      case 1:
        this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // The window is first filled by the wrapped timeline, and then its payloadHolder is
        // replaced with the stored one.
        PayloadConfig config = (window.payloadHolder = (PayloadHolder) this.payload).config;
        return window;
      default:
        return super.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    switch (kind) {
      case 0:
      Timeline copyMediaTimeline = this.timeline;
      // The period is fetched before its windowIndex is used to look up the window.
      Period result = copyMediaTimeline.getPeriod(periodIndex, period, setIds);
      // Periods of live windows are re-set from the given period; others become placeholders.
      if (copyMediaTimeline
          .getWindow(result.windowIndex, (Window) this.payload, 0L)
          .isLive()) {
        // The values are read from the period argument, and result is then re-set from them, with
        // the final argument set to true.
        Object uid = period.uid;
        Object id = period.id;
        int windowIndex = period.windowIndex;
        long durationUs = period.durationUs;
        PeriodExtras extras = PeriodExtras.NONE;
        result.set(uid, id, windowIndex, durationUs, true);
      } else {
        result.isPlaceholder = true;
      }
      return result;
      default:
        return super.getPeriod(periodIndex, period, setIds);
    }
  }

  public TimelineWrapper(Timeline timeline, PayloadHolder payload) {
    super(timeline);
    kind = 1;
    this.payload = payload;
  }
}
