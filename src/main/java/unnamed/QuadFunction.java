/*
 * Function of four arguments returning one result; it may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface QuadFunction<T1, T2, T3, T4, R> {

    R apply(T1 one, T2 two, T3 three, T4 four) throws Throwable;
}
