/* Stand-in for androidx.lifecycle.ViewModel: data kept for a screen across recreation; onCleared when it goes. */
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}
