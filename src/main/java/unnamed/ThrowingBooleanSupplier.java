/*
 * Supplies a boolean from a method that may throw a checked Exception.
 */
package unnamed;

public interface ThrowingBooleanSupplier {

	boolean getAsBoolean() throws Exception;
}
