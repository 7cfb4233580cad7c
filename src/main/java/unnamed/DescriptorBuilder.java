package unnamed;

/** A role the session manager's merged class takes on (DescriptorBuilder); its users cast to it. */
public interface DescriptorBuilder {
}
