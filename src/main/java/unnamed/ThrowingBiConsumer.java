package unnamed;

/**
 * Consumer of two values that may throw a checked exception.
 *
 * @param <T1> type of the first parameter
 * @param <T2> type of the second parameter
 */
public interface ThrowingBiConsumer<T1, T2>  {

    /**
     * Applies this consumer to the given arguments.
     *
     * @param t1 first argument
     * @param t2 second argument
     */
    void accept(T1 t1, T2 t2) throws Exception;
}
