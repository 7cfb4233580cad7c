/*
 * Returns one fixed kind of result from invoke, chosen by the kind byte set at construction. Kinds
 * 0 to 28 each have a case, and any other byte, negative ones included, falls to the default
 * serializer. Some cases build a new object on every call, such as the tag helpers, a timestamp, a
 * HashSet or a ScrollState at 0. Others return child serializer arrays, serializers or enum
 * descriptors, and kinds 5 and 15 return null.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;

import com.urbanairship.Airship;
import com.urbanairship.actions.tags.RemoveTagsAction;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeResponse;
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextItemDataResponse;
import uk.co.quarator.authtoolkitexperimentation.data.Rollout;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.us.Scoreboard;
import uk.co.quarator.nswapps.remoteconfig.sport.RewriterConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.RouterConfig;
import uk.co.quarator.nswapps.remoteconfig.sport.ScoresTab;

public final class SwitchSupplier3 implements Function0 {
    public final byte kind;

    public SwitchSupplier3(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 both start from Airship.b() but build different objects:
            // ChannelTagsSupplier, and TagGroupOperations with flag 0; kind 2 uses Airship.c()
            // with flag 1.
            case 0: {
                Set actionNames = RemoveTagsAction.e;
                return new ChannelTagsSupplier(Airship.b());
            }
            case 1: {
                Set actionNames = RemoveTagsAction.e;
                return new TagGroupOperations(Airship.b(), (byte) 0);
            }
            case 2: {
                Set actionNames = RemoveTagsAction.e;
                return new TagGroupOperations(Airship.c(), (byte) 1);
            }
            case 3:
                // Boxed wall-clock time in milliseconds, read afresh on each invoke, so two calls
                // can return different values.
                return Long.valueOf(System.currentTimeMillis());
            case 4:
                return new ThemeProvider(false);
            case 5:
                return null;
            case 6:
                return RewriterConfig.childSerializers();
            case 7:
                return RichTextAttributeResponse.childSerializers();
            case 8:
                // Seven serial names and seven null annotation entries are passed alongside
                // RichTextAttributeType.values(); kinds 27 and 28 follow the same shape with five
                // and six entries.
                return MiscUtils3.createEnumDescriptor("uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeTypeResponse", RichTextAttributeType.values(), new String[]{"bold", "italic", "link", "boldItalic", "heading", "crosshead", "subheading"}, new Annotation[][]{null, null, null, null, null, null, null});
            case 9:
                return RichTextItemDataResponse.childSerializers();
            case 10:
                return new RippleColorConfig();
            case 11:
                return new RippleConfiguration();
            case 12:
                return Rollout.experimentsSerializer();
            case 13:
                return RouterConfig.childSerializers();
            case 14:
                // Each call gets its own new LinkedHashMap, which keeps entries in insertion
                // order.
                return new MapWrapper(new LinkedHashMap());
            case 15:
                return null;
            case 16:
                // Each invoke yields a separate empty set.
                return new HashSet();
            case 17:
                return Scoreboard.buildChildSerializer();
            case 18:
                return uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.uk.Scoreboard.childSerializers();
            case 19:
                return ScoresTab.childSerializers();
            case 20:
                SpacingUnit spacingUnit = SpacingUnit.Zero;
                // Every argument is spacingUnit.getDefault() except the second, which is half of
                // it.
                return new SpacingValues(spacingUnit.getDefault(), spacingUnit.getDefault() / 2, spacingUnit.getDefault(), spacingUnit.getDefault(), spacingUnit.getDefault(), spacingUnit.getDefault(), spacingUnit.getDefault());
            case 21:
                // A new ScrollState whose initial scroll position is 0.
                return new ScrollState(0);
            case 22:
                // Kinds 22 to 24 differ only in the first argument passed to l70.
                return new l70(ImageLayerColorCodes.a, (byte) 0);
            case 23:
                return new l70(SearchResultResponseSerializer.a, (byte) 0);
            case 24:
                return new l70(LayerDescriptors.a, (byte) 0);
            case 25:
                return ImageLayerType.Companion.serializer();
            case 26:
                return ImageLayerColor.Companion.serializer();
            case 27:
                return MiscUtils3.createEnumDescriptor("uk.co.quarator.search.models.v3.SearchResponseImageLayer.Color", ImageLayerColor.values(), new String[]{"placeholder", "product", "standard", "inverse", "white"}, new Annotation[][]{null, null, null, null, null});
            case 28:
                return MiscUtils3.createEnumDescriptor("uk.co.quarator.search.models.v3.SearchResponseImageLayer.Type", ImageLayerType.values(), new String[]{"fill", "promo", "badge", "gel", "letterform", "blocks"}, new Annotation[][]{null, null, null, null, null, null});
            default:
                // Reached for kind 29 and above and for negative kinds, since kind is a signed
                // byte.
                return SearchLayoutEnum.Companion.serializer();
        }
    }
}
