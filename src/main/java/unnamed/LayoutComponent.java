package unnamed;

/** A layout component (BaseConstraintLayout is one). */
public interface LayoutComponent {}
