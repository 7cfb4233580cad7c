/*
 * One operation class whose three shared instances differ only in `kind`. Kind 0 maps the target
 * as primary through the input's mapper, kind 1 always throws, and any other kind maps it as
 * secondary.
 */
package unnamed;

public final class QueryOp extends QueryOperation {

    public final byte kind;

    public static final QueryOp PRIMARY = new QueryOp((byte) 0);
    public static final QueryOp UNSUPPORTED = new QueryOp((byte) 1);
    public static final QueryOp SECONDARY = new QueryOp((byte) 2);

    public QueryOp(byte b) {
        this.kind = b;
    }

    @Override
    public final MappedType transform(MapperInput input, MappingTarget target) {
        // Every branch null-checks both arguments first, so a null argument throws
        // NullPointerException even for the unsupported kind.
        switch (kind) {
            case 0:
                input.getClass();
                target.getClass();
                return input.mapper.mapPrimary(target);
            case 1:
                input.getClass();
                target.getClass();
                throw new UnsupportedOperationException("Should not be called");
            default:
                input.getClass();
                target.getClass();
                return input.mapper.mapSecondary(target);
        }
    }
}
