/*
 * Declares a generic interface over two parameter types and a result type, with no methods.
 */
package app.functional;

public interface BiFunction<P1, P2, R> {


}
