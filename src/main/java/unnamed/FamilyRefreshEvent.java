package unnamed;

/**
 * Asks the family list to reload (a family was created, joined, deleted or left).
 */
public class FamilyRefreshEvent {
    private boolean refresh;

    public FamilyRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
