package de.cylalin.mcsclientbase;

/** Interface to enable passing an anonymous function as a parameter (can throw an exception).
 * @param <T> Value type
 * @param <R> Return type
 */
@FunctionalInterface
public interface ICheckedFunction<T, R> {
  /**
   * Unlike java.util.function.Function, apply may throw checked exceptions, which the callers pass
   * on.
   */
  R apply(T t) throws Exception;
}
