/* Stand-in for Play Core's task OnCompleteListener (obfuscated v5.a_2): a(task) runs when the task completes. */
package v5;

public interface a_2<T> {
    void a(k_2<T> task);
}
