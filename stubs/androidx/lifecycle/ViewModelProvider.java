/* Stand-in for androidx.lifecycle.ViewModelProvider: gives the owner's view model of a class, building it once
   (AndroidViewModel subclasses with the Application). */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> type) {
        ViewModelStore store = owner.getViewModelStore();
        // A local or anonymous class has no canonical name and gets a key ending in null here; the
        // library rejects such classes with IllegalArgumentException.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
        ViewModel vm = store.get(key);
        if (!type.isInstance(vm)) {
            vm = create(type);
            store.put(key, vm);
        }
        return type.cast(vm);
    }

    private <T extends ViewModel> T create(Class<T> type) {
        try {
            if (AndroidViewModel.class.isAssignableFrom(type)) {
                Activity activity = owner instanceof Fragment ? ((Fragment) owner).requireActivity() : (Activity) owner;
                return type.getConstructor(Application.class).newInstance(activity.getApplication());
            }
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
