package unnamed;

/**
 * Closes the set-top box province, city and operator screens once a remote is bound.
 */
public class RefreshStbEvent {
    private boolean refresh;

    public RefreshStbEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
