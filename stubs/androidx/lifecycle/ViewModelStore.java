/* Stand-in for androidx.lifecycle.ViewModelStore: the view models of one activity or fragment, by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    public void put(String key, ViewModel viewModel) {
        // A view model replaced under the same key is not cleared; the library calls onCleared on
        // the one it replaces.
        map.put(key, viewModel);
    }

    public ViewModel get(String key) {
        return map.get(key);
    }

    public void clear() {
        for (ViewModel vm : map.values()) vm.onCleared();
        map.clear();
    }
}
