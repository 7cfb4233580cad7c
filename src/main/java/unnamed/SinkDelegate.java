/*
 * PropertySink that forwards each setProperty call to the delegate of the SinkOwner it holds.
 */
package unnamed;

public final class SinkDelegate implements PropertySink {
   public final SinkOwner sink;

   public SinkDelegate(SinkOwner sink) {
      this.sink = sink;
   }

   @Override
   public final void setProperty(String key, String value) {
      SinkOwner owner = this.sink;
      // The owner's delegate is read on every call, so forwarding follows whatever that field
      // holds at the time.
      owner.delegate.setProperty(key, value);
   }
}
