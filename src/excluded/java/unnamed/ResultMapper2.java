/*
 * A Function1 that serves three lookups against the ContentClient held by a NotificationHolder,
 * chosen by kind. Kinds 0 and 1 take an int index, turn it into a ClassId through
 * ComposeUtils4.getColorAt over the client's NameResolver, and resolve that id. Kind 0 returns
 * whatever resolution yields, while kind 1 returns only a ClassComponent or null. Any other kind
 * converts a BooleanFlagMessage with MapConverter against the client's TypeTable.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ResultMapper2 implements Function1 {
    public final byte kind;
    public final NotificationHolder owner;

    public ResultMapper2(NotificationHolder client, byte kind) {
        this.kind = kind;
        this.owner = client;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ClassComponent classComponent = null;
        NotificationHolder client = this.owner;
        switch (kind) {
            case 0:
                // The argument must be a Number; its int value indexes the client's NameResolver.
                int intValue = ((Number) obj).intValue();
                ContentClient content = (ContentClient) client.client;
                ClassId color = ComposeUtils4.getColorAt((NameResolver) content.data, intValue);
                DeserializationComponents components = (DeserializationComponents) content.components;
                // Absolute ids go through the components' class resolver; other ids are looked up
                // in the module descriptor.
                if (color.isAbsolute) {
                    ClassResolver resolver = components.classResolver;
                    Set ids = ClassResolver.CLASS_IDS;
                    return resolver.resolve(color, null);
                }
                return ColorUtils2.resolveClassDescriptor(components.moduleDescriptor, color);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ContentClient content2 = (ContentClient) client.client;
                ClassId color2 = ComposeUtils4.getColorAt((NameResolver) content2.data, intValue2);
                // Kind 1 returns null for absolute ids and for any result that is not a
                // ClassComponent.
                if (!color2.isAbsolute) {
                    ModuleDescriptor moduleDescriptor = ((DeserializationComponents) content2.components).moduleDescriptor;
                    // getClass is a null check, so a missing module descriptor throws
                    // NullPointerException.
                    moduleDescriptor.getClass();
                    ComponentHost resolveClassDescriptor = ColorUtils2.resolveClassDescriptor(moduleDescriptor, color2);
                    if (resolveClassDescriptor instanceof ClassComponent) {
                        classComponent = (ClassComponent) resolveClassDescriptor;
                    }
                }
                return classComponent;
            default:
                BooleanFlagMessage booleanFlagMessage = (BooleanFlagMessage) obj;
                // A null message throws NullPointerException here, before conversion.
                booleanFlagMessage.getClass();
                return MapConverter.convert(booleanFlagMessage, (TypeTable) ((ContentClient) client.client).holder);
        }
    }
}
