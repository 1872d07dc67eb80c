package unnamed;

/**
 * Command without params - uses Producer
 * Command with params - uses Transformer
 *
 * An optional Producer of Boolean decides whether the command may execute.
 *
 */
public class Command<T, R>
{
    private Producer<R> action;

    private Transformer<T, R> function;

    /**
     * A null value means the command may always execute. The producer is called on every execute.
     */
    private Producer<Boolean> enabled;


    /**
     * Command without params and without canExecute
     * @param action Command
     */
    public Command( Producer<R> action)
    {
        this.action = action;
    }

    /**
     * Command without params but with canExecute
     * @param action Command
     * @param enabled CanExecute
     */
    public Command( Producer<R> action , Producer<Boolean> enabled )
    {
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Command with params and without canExecute
     * @param function Function
     */
    public Command( Transformer<T, R> function )
    {
        this.function = function;
    }

    /**
     * Command with params and with canExecute
     * @param function Function
     * @param enabled CanExecute
     */
    public Command( Transformer<T, R> function , Producer<Boolean> enabled )
    {
        this.function = function;
        this.enabled = enabled;
    }

    private boolean canExecute()
    {
        return enabled == null ? true :  (boolean)  enabled.call();
    }

    /**
     * Returns null when built with a Transformer or when disabled, which cannot be told apart from
     * an action that returns null.
     */
    public R execute()
    {
        if ( action != null && canExecute() )
        {
            return action.call();
        }
        return null;
    }

    /**
     * Works only for Transformer constructors. enabled is checked only after confirming function
     * is present.
     */
    public R execute( T t ) throws Exception
    {
        if ( function != null && canExecute() )
        {
            return function.apply( t );
        }
        return null;
    }
}
