/*
 * Wraps one mutable boolean so every holder of the same instance sees updates.
 */
package unnamed;

/**
 * @description: 更新标识
 */
public class ChangeFlag {
    private boolean change;

    public ChangeFlag(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
