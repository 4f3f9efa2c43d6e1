// Stand-in for a Play services holder of a client session's logger.
package unnamed;

public final class SessionHolder {
    public final SessionLogger session;

    public SessionHolder(SessionLogger session) {
        this.session = session;
    }
}
