/*
 * Each constructor sets one of the two callback fields and leaves the other null, so calling the
 * execute overload that belongs to the other constructor does nothing.
 */
package unnamed;

/**
 * description:布局中绑定的点击/变化命令，执行时调用构造时传入的回调
 */
public class BindingCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行无参数的命令
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参数的命令
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
