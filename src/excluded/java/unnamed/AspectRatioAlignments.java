/*
 * Static lookup table from alignment keyword strings to AlignmentMode constants, filled once at
 * class load. It has ten entries: none, plus each xMin/xMid/xMax paired with yMin/yMid/yMax.
 */
package unnamed;

import java.util.HashMap;

public abstract class AspectRatioAlignments {
   public static final HashMap ALIGNMENTS;

   static {
      // The capacity of 10 matches the entry count. The field is set before filling, but class
      // initialization completes the map before other classes can read it.
      HashMap alignments = new HashMap<>(10);
      ALIGNMENTS = alignments;
      alignments.put("none", AlignmentMode.none);
      alignments.put("xMinYMin", AlignmentMode.xMinYMin);
      alignments.put("xMidYMin", AlignmentMode.xMidYMin);
      alignments.put("xMaxYMin", AlignmentMode.xMaxYMin);
      alignments.put("xMinYMid", AlignmentMode.xMinYMid);
      alignments.put("xMidYMid", AlignmentMode.xMidYMid);
      alignments.put("xMaxYMid", AlignmentMode.xMaxYMid);
      alignments.put("xMinYMax", AlignmentMode.xMinYMax);
      alignments.put("xMidYMax", AlignmentMode.xMidYMax);
      alignments.put("xMaxYMax", AlignmentMode.xMaxYMax);
   }
}
