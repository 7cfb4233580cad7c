package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The stand-in content of the election header's image (ComposeUtilsKt.ElectionHeader hands it to
 * EventText.render, kind 1): while the header's picture is not loaded, the header's own fallback
 * drawable (HeaderData.fallbackImageResource) fills the image box.
 */
public final class TextBlockLambda implements Function4<Object, Object, Composer, Integer, Unit> {
    public final HeaderData header;
    public final byte kind;

    public TextBlockLambda(HeaderData header, byte kind) {
        this.header = header;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Object bitmap, Composer composer, Integer changed) {
        Painter fallback = Painters.painterResource(header.getFallbackImageResource(), 0, composer);
        // Bit 3 of the defaults leaves the alignment at Image's centre.
        ImageComposables.drawImage(fallback, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null,
                ContentScale.Companion.getCrop(), 1.0F, null, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
