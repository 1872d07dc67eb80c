package unnamed;

/**
 * Posted on RxBus when an action was added to a hub key.
 */
public class OperationResultEvent {
    private final boolean success;

    public OperationResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
