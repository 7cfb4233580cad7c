/*
 * Stores the arguments of one text rendering call so the Compose runtime can replay it with a
 * fresh composer. Each constructor fixes variant: 0 for annotated text rendered by
 * UiHelpers3.renderAnnotated, and 1 for a plain string rendered by renderPlain.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpanInvoker implements Function2 {
   public final byte variant;
   public final String label;
   public final ColorProvider colors;
   public final long color;
   /**
    * Holds an AnnotatedText for variant 0 and a String for variant 1; invoke casts it back
    * according to variant.
    */
   public final CharSequence content;
   public final long fontSize;
   public final long letterSpacing;
   public final long lineHeight;
   public final TextOptions options;
   public final int changed;
   /**
    * Stored as a byte, so only the low eight bits of the constructor's defaults are kept.
    */
   public final byte defaults;

   public SpanInvoker(AnnotatedText content, ColorProvider colors, long color, String label, long fontSize, long letterSpacing, long lineHeight, TextOptions options, int changed, int defaults) {
      this.variant = 0;
      this.content = content;
      this.colors = colors;
      this.color = color;
      this.label = label;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.options = options;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   /**
    * Here label comes first and content fourth, the same positions in which renderPlain takes
    * them.
    */
   public SpanInvoker(String label, ColorProvider colors, long color, String content, long fontSize, long letterSpacing, long lineHeight, TextOptions options, int changed, int defaults) {
      this.variant = 1;
      this.label = label;
      this.colors = colors;
      this.color = color;
      this.content = content;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.options = options;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public Object invoke(Object $composer, Object $changed) {
      int changed1;
      CharSequence text;
      // Only the two constructors set variant, so the default branch handles variant 1.
      switch (this.variant) {
         case 0:
            text = this.content;
            ((Integer)$changed).intValue();
            // Bit 0 is forced into the stored flags before updateChangedFlags; the boxed $changed
            // above is unboxed and otherwise unused.
            changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            UiHelpers3.renderAnnotated((AnnotatedText)text, this.colors, this.color, this.label, this.fontSize, this.letterSpacing, this.lineHeight, this.options, (Composer)$composer, changed1, this.defaults);
            return Unit.INSTANCE;
         default:
            text = this.content;
            ((Integer)$changed).intValue();
            changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            UiHelpers3.renderPlain(this.label, this.colors, this.color, (String)text, this.fontSize, this.letterSpacing, this.lineHeight, this.options, (Composer)$composer, changed1, this.defaults);
            return Unit.INSTANCE;
      }
   }
}
