/*
 * A holder whose type name is the fixed string "view".
 */
package unnamed;

public final class ViewKind extends BaseHolder implements ViewType {
    @Override
    public final String getTypeName() {
        return "view";
    }
}
