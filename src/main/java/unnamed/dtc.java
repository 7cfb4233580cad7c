package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material3's typography local under the short name the hand-compiled composables read it by
 * (its value, btc, is material3 Typography: the styles a..o are its fields in declaration order,
 * displayLarge to labelSmall, as UtilityHelper's typography set-up reads them).
 */
public final class dtc {
    private dtc() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
