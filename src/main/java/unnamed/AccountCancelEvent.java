/*
 * Carries the outcome of an account cancellation as one flag set at construction and read through
 * isSuccess.
 */
package unnamed;

public class AccountCancelEvent {

    private boolean success;

    public AccountCancelEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
