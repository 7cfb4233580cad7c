/*
 * Posts work to this tree node under ExceptionKeyHolder.KEY: bindState posts a SwitchLambda that
 * wraps the state, and reset posts a DispatchLambda.
 */
package unnamed;

public final class SportView extends TreeNode implements SportBinding {

    public DispatchLambda sportPresenter;

    @Override
    public final void bindState(MediaRequest state) {
            TreeUtils.post(this, ExceptionKeyHolder.KEY, new SwitchLambda(state, (byte) 4));
            sportPresenter.getClass();
    }

    @Override
    public final void reset() {
        TreeUtils.post(this, ExceptionKeyHolder.KEY, new DispatchLambda((byte) 23));
    }
}
