/*
 * Appends a straight line to a path, with the target point given in the path's untransformed
 * coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineSegmentOp extends PathOp {
   public float targetX;
   public float targetY;

   @Override
   public final void apply(Matrix matrix, Path path) {
      // The path is mapped back through the inverse matrix, extended, then mapped forward again,
      // so the end point lands where the matrix would place it.
      Matrix inverse = this.scratch;
      matrix.invert(inverse);
      path.transform(inverse);
      path.lineTo(this.targetX, this.targetY);
      path.transform(matrix);
   }
}
