/*
 * Wraps another sample reader and trims its output against a limit v held in the shared kig
 * object. While c.o() is true, reads and skips return -3 without reaching the wrapped reader. A
 * format result (-5) is rebuilt with its delay and padding carried over. A read past the limit
 * becomes a flag-4 buffer returned as -4, and flag b then makes every later read return that at
 * once.
 */
package unnamed;

public final class jig implements zjg {
  public final zjg a; 


  @Override
  public final int c(qs2 formatHolder, o9g buffer, int readFlags) {
      int result;
      kig pageQueue = c;
      if (pageQueue.o()) {
          return -3;
      }
      if (this.b) {
          buffer.a = 4;
          return -4;
      }
      long pageLastSampleTimeUs = pageQueue.zzb();
      result = this.a.c(formatHolder, buffer, readFlags);
      if (result == -5) {
          lyd format = (lyd) formatHolder.d;
          int padding = format.D;
          int delay = format.C;
          // Rebuilds only formats with nonzero delay or padding, and clears the padding when a
          // limit v is set; for example, delay 10 and padding 20 with v set give B=10 and C=0.
          if (delay != 0 || padding != 0) {
              if (pageQueue.v != Long.MIN_VALUE) {
                  padding = 0;
              }
              zwd builder = new zwd(format);
              builder.B = delay;
              builder.C = padding;
              formatHolder.d = new lyd(builder);
              return -5;
          }
          return -5;
      }
      long j = pageQueue.v;
      // Passes the result through unless a limit is set and either a read sample's time f has
      // reached v, or nothing was read (-3) while zzb() gave Long.MIN_VALUE and buffer.e is false.
      if (j == Long.MIN_VALUE || ((result != -4 || buffer.f < j) && (result != -3 || pageLastSampleTimeUs != Long.MIN_VALUE || buffer.e))) {
          return result;
      }
      // Clears the buffer before flagging it, so the sample that crossed the limit is not
      // delivered.
      buffer.a();
      buffer.a = 4;
      this.b = true;
      return -4;
  }

  public boolean b;
  public final kig c;

  public jig(kig c, zjg a) {
    this.c = c;
    this.a = a;
  }

  @Override
  public final boolean a() {
    // Ready only when the queue's o() is false and the wrapped reader is ready.
    return !c.o() && a.a();
  }

  @Override
  public final void g() {
    a.g();
  }

  @Override
  public final int b(long positionUs) {
    if (c.o()) {
      return -3;
    }
    return a.b(positionUs);
  }
}
