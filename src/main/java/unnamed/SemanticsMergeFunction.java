package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaverScope;


import kotlin.jvm.functions.Function2;

/**
 * One Function2 holding many behaviours chosen by kind; argument types depend on kind, and a
 * mismatched argument fails its cast.
 */
public final class SemanticsMergeFunction implements Function2 {
    public final byte kind;

    public SemanticsMergeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object parent, Object child) {
        switch (kind) {
            case 0: {
                // The ValueList argument is not read; only a value taken from the child is
                // returned.
                SaverScope values = (SaverScope) parent;
                MutableState state = (MutableState) child;
                return state.getValue();
            }
            // Kind 26 (Material3's SheetState saver: the sheet's current value, ExpandState being its SheetValue) is set
            // aside in SemanticsMergeFunction.library.java.
            // Kind 20 (Compose semantics' unmergeable-property merge policy) and the default branch (a Compose
            // intrinsic measure lambda: minIntrinsicHeight) are set aside in SemanticsMergeFunction.library.java.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
