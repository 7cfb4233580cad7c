package unnamed;

import kotlinx.serialization.KSerializer;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation;

public final class AltSerializerProvider {
    public final KSerializer serializer() {
        return PageNavigation.Companion.serializer();
    }
}
