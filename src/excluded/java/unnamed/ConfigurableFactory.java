/*
 * Builds a Product from a stored painter and description, choosing the product kind by variant.
 */
package unnamed;

public final class ConfigurableFactory implements ProductFactory {
  public final byte variant;
  public final Painter painter;
  public final String description;
  public final boolean random;
  
  /**
   * random decides whether the painter is handed to the product; variant 0 builds a RangedProduct,
   * and any other value builds a FlaggedProduct.
   */
  public ConfigurableFactory(final Painter painter, final String description, final boolean random, final byte variant) {
    this.variant = variant;
    this.painter = painter;
    this.description = description;
    this.random = random;
  }
  
  @Override
  public final Product create() {
    final byte variant = this.variant;
    Painter attached = null;
    final boolean random = this.random;
    final Painter painter = this.painter;
    switch (variant) {
      case 0: {
        // With random false, RangedProduct gets a null owner but still uses the painter's spec for
        // its colours and bounds.
        final Painter owner = random ? painter : null;
        final PainterSpec spec = painter.spec;
        final int primary = spec.primary;
        final int secondary = spec.secondary;
        final long lowerBound = spec.lowerBound;
        final long upperBound = spec.upperBound;
        final String description = this.description;
        return new RangedProduct(description, owner, primary, secondary, lowerBound, upperBound);
      }
      default: {
        // This branch ignores the spec bounds and passes true plus a fresh PlayerInfo(22).
        final PlayerInfo info = new PlayerInfo((byte)22);
        if (random) {
          attached = painter;
        }
        final PainterSpec spec = painter.spec;
        final int primary = spec.primary;
        final int secondary = spec.secondary;
        final String description = this.description;
        final AttachableProduct product = new FlaggedProduct(description, primary, secondary, true, info);
        // The painter is attached only after construction, and only when random is set.
        if (attached != null) {
          product.attach(attached);
        }
        return product;
      }
    }
  }
}
