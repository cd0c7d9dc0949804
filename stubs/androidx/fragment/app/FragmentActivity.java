/* Stand-in for androidx.fragment.app.FragmentActivity: an Activity with a lifecycle registry, view models kept
   across recreation and cleared when it finishes, a back dispatcher whose fallback pops the fragment back stack,
   and a FragmentManager whose fragments follow the activity. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

/**
 * Extends Activity directly, so the ComponentActivity features the library's FragmentActivity
 * inherits, such as the activity result and saved state registries, are absent here.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final String FRAGMENTS = "android:support:fragments";
    public LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentManager fragments = new FragmentManager(this);
    public OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
        if (!fragments.pop(null, -1, 0)) super.onBackPressed();
    });
    private ViewModelStore store;

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // The store is made on first request even before onCreate; the library's ComponentActivity
        // throws IllegalStateException when a view model store is requested before the activity is
        // attached to its Application.
        if (store == null) store = new ViewModelStore();
        return store;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] kept = (Object[]) getLastNonConfigurationInstance();
        if (kept != null) {
            store = (ViewModelStore) kept[0];
            fragments.stores.putAll((Map<String, ViewModelStore>) kept[1]);
        }
        fragments.restore(savedInstanceState == null ? null : savedInstanceState.getBundle(FRAGMENTS));
        fragments.moveTo(1);
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // a <fragment> tag becomes a container holding that fragment
        if ("fragment".equals(name)) return new FragmentContainerView(context, attrs);
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveTo(3);
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(4);
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_PAUSE);
        fragments.moveTo(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_STOP);
        fragments.moveTo(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY);
        fragments.moveTo(0);
        if (!isChangingConfigurations()) getViewModelStore().clear();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS, fragments.save());
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return new Object[] {getViewModelStore(), fragments.stores};
    }

    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed();
    }
}
