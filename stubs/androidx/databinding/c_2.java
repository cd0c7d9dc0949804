/* Stand-in for the data binding library's DataBindingComponent (obfuscated name c_2): a marker the app passes along. */
package androidx.databinding;

public interface c_2 {
}
