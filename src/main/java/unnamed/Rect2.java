package unnamed;

public final class Rect2 {
  public int top;
  public int left;
  public int bottom;
  public int right;
  
  /**
   * Bottom minus right, e.g. 50 and 20 give 30.
   */
  public final int width() {
    return this.bottom - this.right;
  };
  
  public final int height() {
    return this.top - this.left;
  };
}
