// Library-copy roles of unnamed.ComposeLambda2, set aside from it; not built.
// Library: Compose foundation text (legacy text field selection manager).
package unnamed;


// imports used only by the role below
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

// case 4: copy of androidx.compose.foundation.text.selection.TextFieldSelectionManager context-menu/text-action lambda (selection TextRange mapped through the offset mapping, then handed to the menu builder)
            case 4:
                EditorSession session = (EditorSession) obj;
                Context context = (Context) obj2;
                EditorState editorState = (EditorState) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                boolean z = editorState.isActive();
                AnnotatedText selection = editorState.getSelection();
                String str = selection != null ? selection.text : null;
                TextRange2 selectionRange = editorState.selection;
                TextRange2 mappedRange = null;
                // Without a selection, mappedRange stays null.
                if (selectionRange != null) {
                    // packed holds the start in its high 32 bits and the end in its low 32. For
                    // (3L << 32) | 7, offsets 3 and 7 are each mapped through the layout and then
                    // repacked.
                    long j = selectionRange.packed;
                    TextLayoutMapper layout = editorState.layout;
                    mappedRange = new TextRange2(ComposeHelper.packRange(layout.offsetAt((int) (j >> 32)), layout.offsetAt((int) (j & 4294967295L))));
                }
                EditorActions.apply(session, context, z, str, mappedRange, editorState.mapper, new ActionHolder3(editorState, scope, context, (byte) 10));
                return Unit.INSTANCE;

// case 11: copy of androidx.compose.ui.graphics.vector.VectorPainterKt.RenderVectorGroup's child-group lambda (GradientRun is VectorGroup; UiHelpers.draw is RenderVectorGroup); only the vector-painter copy in UiHelpers.library.java creates it
            case 11:
                Composer composer10 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (composer10.shouldExecute((iIntValue6 & 3) != 2, iIntValue6 & 1)) {
                    UiHelpers.draw((GradientRun) this.first, (Map) this.second, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
