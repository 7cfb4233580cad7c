/*
 * Wraps an element descriptor and reports a serial name built from the element's serial name.
 */
package unnamed;

public final class ArrayDescriptor extends CollectionDescriptor {

    public final String arrayName;

    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        // The name is computed once at construction; an element named "Team" gives "TeamArray".
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
