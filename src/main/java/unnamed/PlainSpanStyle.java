package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Leaves the paint untouched, so the covered text draws exactly as without the span.
 */
public final class PlainSpanStyle extends CharacterStyle {

  /**
   * Plain text has no styling.
   */
  @Override
  public void updateDrawState(TextPaint tp) {
    // NO-OP
  }
}
