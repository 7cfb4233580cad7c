package unnamed;

/** Where a CTAButton leads. */
public interface CtaLink {
}
