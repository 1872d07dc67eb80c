/*
 * An immutable event that carries only whether a user change succeeded.
 */
package unnamed;

public class UserChangedEvent {

    private boolean success;

    public UserChangedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
