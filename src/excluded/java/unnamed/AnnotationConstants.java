/*
 * Holds a fixed set of two fully qualified annotation names, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class AnnotationConstants {
    public static final Set ANNOTATIONS;

    static {
        FqName noInfer = new FqName("kotlin.internal.NoInfer");
        FqName exact = new FqName("kotlin.internal.Exact");
        ANNOTATIONS = ArrayUtil.toSet(new FqName[]{noInfer, exact});
    }
}
