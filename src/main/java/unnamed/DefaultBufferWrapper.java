/*
 * Both constructors call super(0); the length argument never reaches BufferBase.
 */
package unnamed;

public class DefaultBufferWrapper extends BufferBase {
  public DefaultBufferWrapper() {
    super(0);
  }

  public DefaultBufferWrapper(int length) {
    super(0);
  }
}
