package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material3's typography local under the name ComposeLambda4 reads it by (LocalTextSelection.a; its
 * value is read as Typography, as TypographyLocals.LocalTypography).
 */
public final class LocalTextSelection {
    private LocalTextSelection() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
