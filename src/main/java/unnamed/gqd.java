package unnamed;

/**
 * A holder of unrelated static helpers that the shrinker merged (its roles named by their callers),
 * and the type of ProfileSessionHandler's config argument, which the handler does not read.
 * Its composable and palette roles (i, e, t) and x are not written here.
 */
public class gqd {
    /**
     * The confirmation of a created profile (ComposableLambda3 kind 8: changed, composer, modifier,
     * the new profile's display name, the close action), drawn by CreateProfileScreens.kt.
     */
    public static void c(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            String displayName, kotlin.jvm.functions.Function0<?> onClose) {
        CreateProfileScreenCalls.confirmation(modifier, displayName, onClose, composer);
    }

    /**
     * The election explainer's bottom sheet as ComposeUtils3's sheet content shows it (container, sheet
     * state, the explainer, the dismiss action, composer, changed): the same sheet as
     * Logger3.showExplainer (ExplainerSheets). The container is the sheet content's own scope.
     */
    public static void g(Object container, androidx.compose.material3.SheetState sheetState, Explainer2 explainer,
            kotlin.jvm.functions.Function0<?> onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        ExplainerSheets.show(explainer, sheetState, onDismiss, composer, changed);
    }
}
