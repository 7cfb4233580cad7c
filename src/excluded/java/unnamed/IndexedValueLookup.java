/*
 * Serves two unrelated roles depending on the constructor. One constructor sets up a SparseArray
 * cursor for findValue, and the other stores a mode and two StageHandles for processFrame. The
 * fields keys, owner and index hold different types in each role, so calling the method that
 * belongs to the other role throws ClassCastException.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexedValueLookup implements FrameProcessorFactory {
  public int index;

  public final Object keys;

  public final Object owner;

  public IndexedValueLookup(Base64TokenGenerator generator) {
    this.keys = new SparseArray<>();
    this.owner = generator;
    this.index = -1;
  }

  public IndexedValueLookup(int count, StageHandle first, StageHandle second) {
    this.index = count;
    this.keys = first;
    this.owner = second;
  }

  /**
   * The cursor first moves backward until it reaches 0 or a key not above the requested one, then
   * moves forward. For example, with keys 0, 10 and 20 and a request for 15, the cursor stops at
   * index 1; a key below the first one yields entry 0.
   */
  public Object findValue(int key) {
    SparseArray values = (SparseArray) this.keys;

    if (this.index == -1) {
      this.index = 0;
    }

    while (true) {
      int idx = this.index;

      if (idx <= 0 || key >= values.keyAt(idx)) {
        // Move forward to the last entry whose key does not exceed the requested one.
        while (this.index < values.size() - 1 && key >= values.keyAt(this.index + 1)) {
          this.index++;
        }
        return values.valueAt(this.index);
      }
      this.index--;
    }
  }

  @Override
  public void processFrame(Object obj) {
    FrameState frame = (FrameState) obj;
    int defaultWidth = FrameConstants.defaultWidth;
    StageHandle second = (StageHandle) this.owner;
    int mode = this.index;
    StageHandle first = (StageHandle) this.keys;
    // Mode 1 clears frame.ready before the session result is rebuilt and dispatched.
    if (mode == 1) {
      frame.ready = false;
      mode = 1;
    }

    (frame.session).result = RequestSession.buildResult(frame.content, (Bound) frame.session.bound,
        (CallbackSet) frame.session.callbacks, (ModeSpec) frame.session.mode);
    RequestConfig3 config = frame.createConfig();

    frame.dispatch(config, 11, new Scope(config, mode, first, second));
  }
}
