/*
 * Merges optional paragraph settings onto a base ParagraphAttributes. A zero int, a null object or
 * a line height with no unit bits set means "keep the base value". If every setting given is unset
 * or equal to the base, the base object itself is returned. Otherwise a new object is built, field
 * by field.
 */
package unnamed;

public abstract class FontStyleUtils {
   public static final int DEFAULT_FLAGS = 0;
   public static final long DEFAULT_TIMEOUT;

   static {
      PackedUnit[] units = TextUnit.b;
      DEFAULT_TIMEOUT = TextUnit.c;
   }

   public static final ParagraphAttributes copyWith(ParagraphAttributes base, int alignment, int direction, long lineHeight, TextIndentSpec indent, PlatformParagraphStyle platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec motion) {
      // Zero alignment counts as unset, so it never stops the early return.
      if (alignment == 0 || alignment == base.alignment) {
         PackedUnit[] checkUnits = TextUnit.b;
         // A line height with no unit type bits set is unspecified
         if (((lineHeight & 0xff00000000L) == 0L || TextUnit.a(lineHeight, base.lineHeight))
               && (indent == null || indent.equals(base.indent))
               && (direction == 0 || direction == base.direction)
               && (platformStyle == null || platformStyle.equals(base.platformStyle))
               && (lineHeightStyle == null || lineHeightStyle.equals(base.lineHeightStyle))
               && (lineBreak == 0 || lineBreak == base.lineBreak)
               && (hyphens == 0 || hyphens == base.hyphens)
               && (motion == null || motion.equals(base.motion))) {
            // The identical base instance comes back, so no object is allocated when nothing would
            // change.
            return base;
         }
      }

      PackedUnit[] mergeUnits = TextUnit.b;
      // Example: a line height with bits 32 to 39 all zero keeps base.lineHeight; any bit set
      // there uses the given value.
      long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? base.lineHeight : lineHeight;
      TextIndentSpec mergedIndent = indent == null ? base.indent : indent;
      int mergedAlignment = alignment == 0 ? base.alignment : alignment;
      int mergedDirection = direction == 0 ? base.direction : direction;
      PlatformParagraphStyle basePlatformStyle = base.platformStyle;
      // Gives the same result as the null checks on the other fields: a null argument keeps the
      // base style, including when the base style is itself null.
      PlatformParagraphStyle mergedPlatformStyle = basePlatformStyle != null && platformStyle == null ? basePlatformStyle : platformStyle;
      LineHeightSpec mergedLineHeightStyle = lineHeightStyle == null ? base.lineHeightStyle : lineHeightStyle;
      int mergedLineBreak = lineBreak == 0 ? base.lineBreak : lineBreak;
      int mergedHyphens = hyphens == 0 ? base.hyphens : hyphens;
      TextMotionSpec mergedMotion = motion == null ? base.motion : motion;
      return new ParagraphAttributes(mergedAlignment, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
   }
}
