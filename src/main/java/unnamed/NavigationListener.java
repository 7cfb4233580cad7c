package unnamed;

/** Hears the player's full-screen navigation: that the full-screen playout was closed. */
public interface NavigationListener {
    void fullScreenClosed();
}
