/*
 * Lazily computes a value through the owner's components mapper o(): kind 0 maps classId.j(ckb.C)
 * and combines the result with "Collection" through StringsKt.Z.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ArrayOrCollectionName implements Function0 {
    public final byte kind;
    public final y13 owner;
    public final h16 $classId;

    public ArrayOrCollectionName(y13 owner, h16 classId, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.$classId = classId;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        h16 classId = this.$classId;
        y13 owner = this.owner;
        switch (kind) {
            case 0: {
                gl1 mapper = owner.components.o();
                return StringsKt.Z(mapper.b(classId.j(ckb.C), owner), "Collection");
            }
            // Any nonzero kind takes the array path: it maps classId.k("Array") and combines the
            // result with "Array".
            default:
                return StringsKt.Z(owner.components.o().b(classId.k("Array"), owner), "Array");
        }
    }
}
