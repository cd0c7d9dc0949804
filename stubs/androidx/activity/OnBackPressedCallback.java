/* Stand-in for androidx.activity.OnBackPressedCallback: handles back while enabled; remove() unregisters it. */
package androidx.activity;

import java.util.ArrayList;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    /**
     * Runnables here, where the library keeps Cancellable objects.
     */
    final ArrayList<Runnable> cancels = new ArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void remove() {
        for (Runnable r : new ArrayList<>(cancels)) r.run();
        cancels.clear();
    }
}
