package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single shared registry whose current snapshot is held in an AtomicReference. The constructor
 * starts it from a builder with two empty maps.
 */
public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();

    public final AtomicReference keysetRef;

    public PrimitiveRegistry() {
        RegistryBuilder registryBuilder = new RegistryBuilder();
        registryBuilder.primaryMap = new HashMap<>();
        registryBuilder.secondaryMap = new HashMap<>();
        this.keysetRef = new AtomicReference<>(new RegistrySnapshot(registryBuilder));
    }

    public final void checkInputPrimitive() throws GeneralSecurityException {
        // Reads the snapshot once and checks only its inputWrappers map for a StreamTransform
        // entry, throwing GeneralSecurityException when it is absent. An entry mapped to null
        // throws NullPointerException instead.
        RegistrySnapshot snapshot = (RegistrySnapshot) this.keysetRef.get();
        HashMap map = snapshot.inputWrappers;
        if (!map.containsKey(StreamTransform.class)) {
            throw new GeneralSecurityException("No input primitive class for " + StreamTransform.class + " available");
        }
        ((InputPrimitiveWrapper) map.get(StreamTransform.class)).getClass();
    }
}
