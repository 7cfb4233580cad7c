/*
 * Serializer for RouterConfig, whose only field is rules. Writing opens a composite and delegates
 * to the class's write$Self$sport. Reading loops over field indices until the decoder returns -1,
 * decodes rules with the first child serializer, and builds the object with a bitmask of the
 * fields seen.
 */
package unnamed;

import java.util.List;

import uk.co.quarator.nswapps.remoteconfig.sport.RouterConfig;

public final class RouterConfigSerializer implements ms4 {
    public static final RouterConfigSerializer INSTANCE = new RouterConfigSerializer();
    private static final vta descriptor;

    @Override
    public final vta a() {
        return descriptor;
    }

    @Override
    public final void b(ValueWriter encoder, Object value) {
        RouterConfig config = (RouterConfig) value;
        vta serialDesc = descriptor;
        lv1 output = encoder.openComposite(serialDesc);
        RouterConfig.write$Self$sport(config, output, serialDesc);
        output.b(serialDesc);
    }

    @Override
    public final Object d(mp2 decoder) {
        vta desc = descriptor;
        kv1 input = decoder.c(desc);
        LazySerializer[] childSerializers = RouterConfig.$childSerializers;
        // Bit 0 records whether rules was read; when the field is absent the constructor receives
        // 0 and null rules.
        int seen1 = 0;
        List rules = null;
        boolean reading = true;

        while (reading) {
            int index = input.j(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    rules = (List) input.r(desc, 0, (Factory) childSerializers[0].getValue(), rules);
                    seen1 = 1;
                    break;
                default:
                    // Any index other than -1 or 0 goes to throwUnknownField.
                    VariantHolder.throwUnknownField(index);
                    return null;
            }
        }

        input.b(desc);
        return new RouterConfig(seen1, rules, null);
    }

    @Override
    public final SerializableType[] e() {
        return new SerializableType[]{(SerializableType) RouterConfig.$childSerializers[0].getValue()};
    }

    static {
        // The descriptor uses RouterConfig's fully qualified name and declares 1 element.
        sp8 generated = new sp8("uk.co.quarator.nswapps.remoteconfig.sport.RouterConfig", INSTANCE, 1);
        generated.j("rules", false);
        descriptor = generated;
    }
}
