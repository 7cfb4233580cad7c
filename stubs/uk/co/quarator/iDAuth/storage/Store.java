// Stand-in for the identity library's sign-in flow (the sign-in service is not rebuilt): where
// tokens are kept.
package uk.co.quarator.iDAuth.storage;

public interface Store {
    void put(String key, String value);
}
