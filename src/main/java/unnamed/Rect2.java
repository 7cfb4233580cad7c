package unnamed;

public final class Rect2 {
  public int top;
  public int left;
  public int bottom;
  public int right;
  
  /**
   * Right minus left, e.g. 50 and 20 give 30.
   */
  public final int width() {
    return this.right - this.left;
  };
  
  public final int height() {
    return this.bottom - this.top;
  };
}
