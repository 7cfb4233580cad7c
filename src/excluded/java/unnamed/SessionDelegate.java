/*
 * A MapConverter whose session comes from its SessionHolder each time getSession is called.
 */
package unnamed;

public final class SessionDelegate extends MapConverter {
    public final SessionHolder owner;

    public SessionDelegate(SessionHolder someSessionHolder) {
        super();
        owner = someSessionHolder;
    }

    @Override
    public final FloatRect getSession() {
        return owner.session();
    }
}
