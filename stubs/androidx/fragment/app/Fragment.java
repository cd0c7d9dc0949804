/* Stand-in for androidx.fragment.app.Fragment: a screen part whose FragmentManager moves it through create, view
   (onCreateView, onViewCreated), start, resume and back (onDestroyView). */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

import androidx.transition.Transition;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public boolean mCalled;
    public Bundle mArguments;
    public FragmentManager mFragmentManager;
    public LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    String who = UUID.randomUUID().toString();
    FragmentActivity host;
    int containerId;
    ViewGroup container;
    boolean inLayout;
    /** 0 none, 1 created, 2 view created, 3 started, 4 resumed */
    int level;
    private View view;
    private ViewOwner viewOwner;
    private AnimationInfo animationInfo;

    /** Transitions of the fragment. */
    public static final class AnimationInfo {
        public Transition mEnterTransition, mReturnTransition;
    }

    static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    static Fragment instantiate(String className) {
        try {
            return (Fragment) Class.forName(className, true, Fragment.class.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /**
     * Returns null, with no way to give a layout, unlike AndroidX, where the Fragment(int
     * contentLayoutId) constructor makes this method inflate that layout.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    void moveTo(int target) {
        while (level < target) {
            switch (++level) {
                case 1 -> {
                    // The saved state is always null here, also for onCreateView and onViewCreated
                    // and even after recreation. AndroidX passes the saved Bundle to these methods
                    // when it restores a fragment.
                    onCreate(null);
                    mLifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);
                }
                case 2 -> createView();
                case 3 -> {
                    onStart();
                    dispatch(Event.ON_START);
                }
                default -> {
                    onResume();
                    dispatch(Event.ON_RESUME);
                }
            }
        }
        while (level > target) {
            switch (level--) {
                case 4 -> {
                    dispatch(Event.ON_PAUSE);
                    onPause();
                }
                case 3 -> {
                    dispatch(Event.ON_STOP);
                    onStop();
                }
                case 2 -> destroyView();
                default -> {
                    mLifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY);
                    onDestroy();
                    if (!host.isChangingConfigurations()) {
                        ViewModelStore store = mFragmentManager.stores.remove(who);
                        if (store != null) store.clear();
                    }
                    host = null;
                }
            }
        }
    }

    private void dispatch(Event event) {
        if (event.compareTo(Event.ON_PAUSE) < 0) mLifecycleRegistry.handleLifecycleEvent(event);
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(event);
        if (event.compareTo(Event.ON_PAUSE) >= 0) mLifecycleRegistry.handleLifecycleEvent(event);
    }

    private void createView() {
        ViewGroup parent = container != null ? container : host.findViewById(containerId);
        if (parent == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
        }
        viewOwner = new ViewOwner();
        view = onCreateView(host.getLayoutInflater(), parent, null);
        if (view == null) {
            viewOwner = null;
        } else {
            if (view.getParent() == null) parent.addView(view);
            onViewCreated(view, null);
            viewOwner.registry.handleLifecycleEvent(Event.ON_CREATE);
        }
    }

    private void destroyView() {
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(Event.ON_DESTROY);
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewOwner = null;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() {
        // Throws when the fragment has no host, unlike AndroidX, where getContext() returns null
        // in that case.
        return requireActivity();
    }

    public Context requireContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewOwner;
    }

    public void setArguments(Bundle args) {
        // Throws whenever a manager is set, unlike AndroidX, which throws only once the fragment
        // is added and its state has been saved.
        if (mFragmentManager != null) throw new IllegalStateException("Fragment already added");
        mArguments = args;
    }

    public AnimationInfo ensureAnimationInfo() {
        if (animationInfo == null) animationInfo = new AnimationInfo();
        return animationInfo;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        return mFragmentManager.stores.computeIfAbsent(who, k -> new ViewModelStore());
    }
}
