package unnamed;

/** Base of DefaultPrivacyContext. */
public abstract class PrivacyContextBase {
}
