/*
 * Emits a list section into a Compose column: an optional header row, then one clickable row per
 * string in items. When title is null, the first row shows header, with a click action that is
 * created once and kept. When title is set, no header row is emitted. Each item row gets a
 * StateToggleAction built from onItemClick, the item and navigator, and that action is remembered
 * until either of the first two changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListSectionContent implements ScopedContent {
    public final String title;
    public final ArrayList items;
    public final String header;
    public final Function1 onItemClick;
    public final MutableState navigator;

    public ListSectionContent(String title, ArrayList items, String header, Function1 onItemClick, MutableState navigator) {
        this.title = title;
        this.items = items;
        this.header = header;
        this.onItemClick = onItemClick;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Runs the body unless the changed bits show nothing new; in that case the else branch
        // calls skipToGroupEnd and keeps the earlier output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String title = this.title;
            Object empty = Composer.Companion.getEmpty();
            if (title == null) {
                // The two branches open replace groups with different keys, so switching title
                // between null and non-null replaces the group instead of reusing its slots.
                composer.startReplaceGroup(-426321396);
                ComposableLambda text = ComposableLambdas.remember(-1599166834, new TextContentLambda(this.header, (byte) 9), composer);
                Object onClick = composer.rememberedValue();
                // Created only on the first composition; later passes read back the same
                // remembered action.
                if (onClick == empty) {
                    onClick = new SwitchSupplier2((byte) 9);
                    composer.updateRememberedValue(onClick);
                }
                ListItems.item(text, (Function0) onClick, null, null, null, false, null, null, composer, 196662, 476);
            } else {
                composer.startReplaceGroup(-431758455);
            }
            composer.endReplaceGroup();
            for (String item : (ArrayList<String>) this.items) {
                ComposableLambda text = ComposableLambdas.remember(797024921, new TextContentLambda(item, (byte) 10), composer);
                Function1 onItemClick = this.onItemClick;
                // The single | makes both changed calls run every time, so the composer reads its
                // slots in the same order on every pass.
                boolean keysChanged = composer.changed(onItemClick) | composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (keysChanged || onClick == empty) {
                    onClick = new StateToggleAction(onItemClick, item, this.navigator, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                ListItems.item(text, (Function0) onClick, null, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
