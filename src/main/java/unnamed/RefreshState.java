/*
 * Immutable holder of one refresh flag, fixed at construction.
 */
package unnamed;

public class RefreshState {
    private boolean refresh;

    public RefreshState(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
