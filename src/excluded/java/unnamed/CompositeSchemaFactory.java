/*
 * Delegates schema creation to the first of its factories that supports a class, and throws
 * through FailureHelper when none does.
 */
package unnamed;

public final class CompositeSchemaFactory implements SchemaInfoFactory {
    public final SchemaInfoFactory[] factories;

    public CompositeSchemaFactory(SchemaInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final SchemaInfo create(Class cls) {
        // Only factories[0] and factories[1] are checked, so the array needs at least two entries
        // and any later entries are never consulted.
        for (int i = 0; i < 2; i++) {
            SchemaInfoFactory factory = this.factories[i];
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        FailureHelper.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        // Reached only if throwUnsupported returns normally.
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
