/*
 * Abstract view base that passes null to ViewBase; INDEX_NONE is 0.
 */
package unnamed;

public abstract class SharedBaseView extends ViewBase implements ViewContract {
    public static final int INDEX_NONE;

    static {
        INDEX_NONE = 0;
    }

    protected SharedBaseView() {
        super(null);
    }
}
