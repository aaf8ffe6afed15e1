package de.cylalin.fsmclientbase;

// like java.util.function.Function, but may throw checked exceptions
@FunctionalInterface
public interface ICheckedFunction<T, R> {
    /**
     * Lets refresh handlers throw checked exceptions straight out of the retry loops.
     */
    R apply(T t) throws Exception;
}
