/*
 * Item content for a lazy list, called with an item scope, an index, a composer and changed flags,
 * and switched on a kind byte. Kind 0 draws an AboutItemModel row inside a padded box and puts a
 * spacer after it, kind 1 hands a Topic2 to a NotificationBuilderHelper, and any other kind draws
 * an AboutPackage. Every branch first adds its own change bits for the scope and the index. It
 * draws only when shouldExecute allows and otherwise skips to the end of the group, reusing the
 * earlier output.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage;

public final class ListItemRenderer implements Function4 {
    public final byte kind;
    public final List items;
    public final Object callback;

    /**
     * Fixes kind 2, so the default branch runs: the list must hold AboutPackage items and the
     * callback is a Function1.
     */
    public ListItemRenderer(List list, Function1 function1) {
        this.kind = 2;
        this.items = list;
        this.callback = function1;
    }

    /**
     * The kind comes from the caller: 0 expects AboutItemModel items with a Function1 link
     * callback, and 1 expects Topic2 items with a NotificationBuilderHelper.
     */
    public ListItemRenderer(ArrayList arrayList, Object obj, byte b) {
        this.kind = b;
        this.items = arrayList;
        this.callback = obj;
    }

    @Override
    public final Object render(Object scope, Object index, Object composer, Object changed) {
        byte b = this.kind;
        Object obj = this.callback;
        List list = this.items;
        switch (b) {
            case 0:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    int indexValue = ((Number) index).intValue();
                    Composer composer2 = (Composer) composer;
                    int changedValue = ((Number) changed).intValue();
                    // Bits 1–2 (mask 6) describe the scope; when the caller set neither, 4 is
                    // added if the composer sees a change and 2 if it does not.
                    if ((changedValue & 6) == 0) {
                        changedValue |= !composer2.changed(itemScope) ? 2 : 4;
                    }
                    // Bits 4–5 (mask 48) do the same for the index: 32 means changed and 16 means
                    // unchanged.
                    if ((changedValue & 48) == 0) {
                        changedValue |= !composer2.changed(indexValue) ? 16 : 32;
                    }
                    // 147 masks bits 0, 1, 4 and 7, and only the value 146 (scope unchanged, index
                    // unchanged, bit 7 set, bit 0 clear) makes the first argument false. Example:
                    // incoming 128 with nothing changed gives 128 | 2 | 16 = 146; incoming 0 gives
                    // 18, which is not 146.
                    if (composer2.shouldExecute((changedValue & 147) != 146, changedValue & 1)) {
                        // The list is read as an ArrayList here and in kind 1; the index comes
                        // straight from the lazy list.
                        AboutItemModel it = (AboutItemModel) ((ArrayList) list).get(indexValue);
                        composer2.startReplaceableGroup(795488051);
                        composer2.consume(LocalsHolder.current);
                        Modifier m = IconUtils.withPadding(ModifierConstants.instance, 24.0f, 0.0f, 2);
                        MeasurePolicy measurePolicy = ComposeRunner.measurePolicy(Alignments.TOP_START, false);
                        int m2 = Long.hashCode(composer2.key);
                        CompositionContext compositionContext = composer2.getCompositionContext();
                        Modifier modifier = JsonUtils.applyTo(composer2, m);
                        ComposeNodeHelper.helper.getClass();
                        composer2.endReplaceableGroup();
                        // While inserting, a new layout node is created; otherwise the existing
                        // node is reused and its properties are set again below.
                        if (composer2.inserting) {
                            composer2.createNode(ComposerStub.nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeNodeOps.set(composer2, measurePolicy, AirshipBootstrap.measurePolicySetter);
                        ComposeNodeOps.set(composer2, compositionContext, AirshipBootstrap.localsSetter);
                        ComposeNodeOps.set(composer2, m2, AirshipBootstrap.keyHashSetter);
                        ComposeNodeOps.endNode(composer2);
                        ComposeNodeOps.set(composer2, modifier, AirshipBootstrap.modifierSetter);
                        ImageSource3 image = it.image;
                        String title = it.title;
                        String subTitle = it.subtitle;
                        LinkModel link = it.link;
                        ContributorBylineClickData clickData = null;
                        // Only items with a link get click data, which wraps the callback and the
                        // link in a HandlerTask and takes its label from the link; without a link
                        // null is passed.
                        if (link != null) {
                            Function1 linkCallback = (Function1) obj;
                            HandlerTask task = new HandlerTask(linkCallback, link, (byte) 24);
                            String str = link.label;
                            InlineKind inlineKind = InlineKind.NameInline;
                            clickData = new ContributorBylineClickData(task, str);
                        }
                        LinkRowRenderer.render(image, title, subTitle, clickData, it.enabled, composer2, 8);
                        composer2.startSection(true);
                        composer2.consume(LocalsHolder.current);
                        // After every row a spacer is drawn in the background colour of the
                        // current theme.
                        ComposeUtils7.renderSpacer(IconUtils.withPadding(ModifierConstants.instance, 0.0f, 16.0f, 1), 0.0f, ((ThemeColors) composer2.consume(LocalColors.current)).background, composer2, 0, 2);
                        composer2.startSection(false);
                    } else {
                        // Skipping keeps the previous output for this item.
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
            case 1:
                {
                    ItemScope itemScope = (ItemScope) scope;
                    int index3 = ((Number) index).intValue();
                    Composer composer2 = (Composer) composer;
                    int changedValue = ((Number) changed).intValue();
                    if ((changedValue & 6) == 0) {
                        changedValue |= composer2.changed(itemScope) ? 4 : 2;
                    }
                    if ((changedValue & 48) == 0) {
                        changedValue |= composer2.changed(index3) ? 32 : 16;
                    }
                    if (composer2.shouldExecute((changedValue & 147) != 146, changedValue & 1)) {
                        Topic2 model = (Topic2) ((ArrayList) list).get(index3);
                        composer2.startReplaceableGroup(460380823);
                        ((NotificationBuilderHelper) obj).renderContent(model, composer2, 0);
                        composer2.startSection(false);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
            default:
                {
                    ItemScope itemScope2 = (ItemScope) scope;
                    int index3 = ((Number) index).intValue();
                    Composer composer2 = (Composer) composer;
                    int changedValue = ((Number) changed).intValue();
                    if ((changedValue & 6) == 0) {
                        changedValue |= composer2.changed(itemScope2) ? 4 : 2;
                    }
                    if ((changedValue & 48) == 0) {
                        changedValue |= composer2.changed(index3) ? 32 : 16;
                    }
                    if (composer2.shouldExecute((changedValue & 147) != 146, changedValue & 1)) {
                        // Uses List.get directly, so any List implementation works for this kind.
                        AboutPackage ap = (AboutPackage) list.get(index3);
                        composer2.startReplaceableGroup(-1340823355);
                        // AboutPackage.$stable is passed as the flags argument.
                        StateOneLayoutHelper.render(ap, (Function1) obj, composer2, AboutPackage.$stable);
                        composer2.startSection(false);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
