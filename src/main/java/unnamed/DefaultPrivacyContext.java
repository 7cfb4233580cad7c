/*
 * A final PrivacyContextBase that adds no members of its own.
 */
package unnamed;

public final class DefaultPrivacyContext extends PrivacyContextBase {
}
