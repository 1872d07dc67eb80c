/*
 * Callback with no argument and no result, run by BindingCommand.execute().
 */
package unnamed;

/**
 * description:无参数的绑定回调
 */
public interface BindingAction {
    void call();
}
