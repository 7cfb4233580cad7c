/*
 * Plain mutable holder of a placeholder's size, visibility, alpha, scale, offset, request, info
 * and background drawable.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class PlaceholderState {
  public SectionSink imageRequest;
  public int height;
  public int width;
  public boolean visible;
  public float alpha;
  public float scale;
  public float offset;
  public PlaceholderInfo placeholderInfo;
  public ColorDrawable backgroundDrawable;
}
