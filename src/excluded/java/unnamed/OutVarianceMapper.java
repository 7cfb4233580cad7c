/*
 * Returns null unless the source is a yc1. Otherwise it returns L(), or, when L().c() holds, a new
 * hkb from L().b() marked OUT_VARIANCE.
 */
package unnamed;

public final class OutVarianceMapper extends qqc {

    @Override
    public final qrc g(oqc source) {
        source.getClass();
        yc1 sourceWithExpression;
        if (source instanceof yc1) {
            sourceWithExpression = (yc1) source;
        } else {
            sourceWithExpression = null;
        }
        if (sourceWithExpression == null) {
            return null;
        }
        if (sourceWithExpression.L().c()) {
            return new hkb(sourceWithExpression.L().b(), a5d.OUT_VARIANCE);
        }
        return sourceWithExpression.L();
    }
}
