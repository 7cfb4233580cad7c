package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** The unmatched branch of a composable's exhaustive when (WhenHelpers.noBranch), under the name TextFieldComposables throws through. */
public final class PayloadUtilsHolder {
    private PayloadUtilsHolder() {
    }

    public static NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean nodeGroup) {
        return WhenHelpers.noBranch(key, composer, nodeGroup);
    }
}
