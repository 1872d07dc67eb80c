package unnamed;

/**
 * Implementations may throw any checked exception, so callers must catch or declare Exception.
 */
public interface Cancelable {
  /**
   * Cancels the operation.
   * @throws Exception on error
   */
  void cancel() throws Exception;
}
