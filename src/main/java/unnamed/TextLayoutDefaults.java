/*
 * Holds the default text layout alignment, ALIGN_NORMAL, which is set once in the static
 * initializer.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
  public static final Layout.Alignment DEFAULT_ALIGNMENT;

  static {
    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    DEFAULT_ALIGNMENT = alignment;
    TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
  }
}
