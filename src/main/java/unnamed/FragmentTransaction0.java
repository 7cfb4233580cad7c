package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/** The unmatched branch of a composable's exhaustive when (see WhenHelpers.noBranch), under the name ComposeHelpers2 throws through. */
public final class FragmentTransaction0 {
    private FragmentTransaction0() {
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean nodeGroup) {
        return WhenHelpers.noBranch(key, composer, nodeGroup);
    }
}
