/*
 * Builds the DesignInfoKey semantics key and a one-entry property-reference array once, in the
 * static initializer. setDesignInfoProvider stores a provider on a vsa receiver by calling f with
 * that key.
 */
package unnamed;

public abstract class DesignInfoProviderKt {
    public static final zw5[] propertyDelegates;
    public static final usa DesignInfoKey;

    static {
        ah7 property = new ah7(DesignInfoProviderKt.class, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", 1);
        propertyDelegates = new zw5[]{im9.a.e(property)};
        DesignInfoKey = new usa("DesignInfoProvider");
    }

    public static final void setDesignInfoProvider(vsa receiver, bw6 provider) {
        zw5 property = propertyDelegates[0];
        usa key = DesignInfoProviderKt.DesignInfoKey;
        key.getClass();
        receiver.f(key, provider);
    }
}
