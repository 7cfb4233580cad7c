package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * What the image sheet holds (ImageViewerSheetContent hands it to the sheet as its content, with
 * the title, items, fraction, subtitle and description it holds): FragmentHostBase.imageViewerSheetBody.
 */
public final class ImageViewerSheetBody implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final String title;
    public final List items;
    public final float fraction;
    public final String subtitle;
    public final String contentDescription;

    public ImageViewerSheetBody(String title, List items, float fraction, String subtitle, String contentDescription) {
        this.title = title;
        this.items = items;
        this.fraction = fraction;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        FragmentHostBase.imageViewerSheetBody(title, items, fraction, subtitle, contentDescription, composer, 0);
        return Unit.INSTANCE;
    }
}
