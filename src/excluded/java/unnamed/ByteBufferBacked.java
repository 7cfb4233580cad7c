/*
 * Holds a ByteBuffer in a final field of an Activity2 subtype.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferBacked extends Activity2 {

  public final ByteBuffer buffer;

  public ByteBufferBacked(ByteBuffer buffer) {
    this.buffer = buffer;
  }
}
