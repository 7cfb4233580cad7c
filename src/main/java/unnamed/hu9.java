package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The unmatched branch of a composable's exhaustive when (WhenHelpers.noBranch), under the short name ComposableLambda3 throws through. */
public final class hu9 {
    private hu9() {
    }

    public static NoWhenBranchMatchedException i(int key, Composer composer, boolean nodeGroup) {
        return WhenHelpers.noBranch(key, composer, nodeGroup);
    }
}
