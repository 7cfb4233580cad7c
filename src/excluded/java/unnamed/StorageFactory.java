/*
 * Builds a new storage holder on each createStorage call, combining a StorageHelper for the
 * current Context with the serializer configuration from the provider.
 */
package unnamed;

import android.content.Context;

public final class StorageFactory implements Factory2 {

    public final ContextHolder contextHolder;
    public final ValueSupplier4 serializerProvider;

    public StorageFactory(
            final ContextHolder contextHolder,
            final ValueSupplier2 serializerProvider
    ) {
        this.contextHolder = contextHolder;
        this.serializerProvider = serializerProvider;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final MultiHolder2 createStorage() {
        // The Context is fetched at each call rather than in the constructor, so the supplier is
        // consulted only when storage is created.
        final Context context = ((ContextSupplier) contextHolder.supplier).getContext();

        final StorageHelper sharedPreferencesHelper = new StorageHelper(context);

        final SerializerConfig serializer = (SerializerConfig) serializerProvider.get();

        return new MultiHolder2(sharedPreferencesHelper, serializer, (byte) 19);
    }
}
