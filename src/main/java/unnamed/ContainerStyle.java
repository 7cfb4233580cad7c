package unnamed;

/** A container's style; DefaultsHolder3 names its default. */
public enum ContainerStyle { DEFAULT }
