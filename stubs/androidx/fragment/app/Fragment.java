/* Stand-in for androidx.fragment.app.Fragment (second name o_2): a screen part whose FragmentManager (K) moves it
   through create, view (M = onCreateView, onViewCreated), start and resume (I() = onResume), and back (O() =
   onDestroyView).
   Fields: V = mCalled, x = arguments, g0 = its lifecycle registry; D() = the view's lifecycle owner. */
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
import androidx.lifecycle.o_2;

import java.util.UUID;

import s1.h0_2;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    public boolean V;
    public Bundle x;
    public FragmentManager K;
    public o_2 g0 = new o_2(this);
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

    /** Transitions of the fragment (k enter, l return). */
    public static final class AnimationInfo {
        public h0_2 k, l;
    }

    static final class ViewOwner implements LifecycleOwner {
        final o_2 registry = new o_2(this);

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
        V = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        V = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void I() {
        V = true;
    }

    public void onStart() {
        V = true;
    }

    public void onPause() {
        V = true;
    }

    public void onStop() {
        V = true;
    }

    public void O() {
        V = true;
    }

    public void onDestroy() {
        V = true;
    }

    void moveTo(int target) {
        while (level < target) {
            switch (++level) {
                case 1 -> {
                    onCreate(null);
                    g0.handleLifecycleEvent(Event.ON_CREATE);
                }
                case 2 -> createView();
                case 3 -> {
                    onStart();
                    dispatch(Event.ON_START);
                }
                default -> {
                    I();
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
                    g0.handleLifecycleEvent(Event.ON_DESTROY);
                    onDestroy();
                    if (!host.isChangingConfigurations()) {
                        ViewModelStore store = K.stores.remove(who);
                        if (store != null) store.clear();
                    }
                    host = null;
                }
            }
        }
    }

    private void dispatch(Event event) {
        if (event.compareTo(Event.ON_PAUSE) < 0) g0.handleLifecycleEvent(event);
        if (viewOwner != null) viewOwner.registry.handleLifecycleEvent(event);
        if (event.compareTo(Event.ON_PAUSE) >= 0) g0.handleLifecycleEvent(event);
    }

    private void createView() {
        ViewGroup parent = container != null ? container : host.findViewById(containerId);
        if (parent == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
        }
        viewOwner = new ViewOwner();
        view = M(host.getLayoutInflater(), parent, null);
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
        O();
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view = null;
        viewOwner = null;
    }

    public FragmentActivity t() {
        return host;
    }

    public FragmentActivity b0() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context x() {
        return b0();
    }

    public Context e0() {
        return b0();
    }

    public Resources A() {
        return x().getResources();
    }

    public final String getString(int resId) {
        return A().getString(resId);
    }

    public String B(int resId) {
        return getString(resId);
    }

    public LifecycleOwner D() {
        if (viewOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        return viewOwner;
    }

    public void i0(Bundle args) {
        if (K != null) throw new IllegalStateException("Fragment already added");
        x = args;
    }

    public AnimationInfo s() {
        if (animationInfo == null) animationInfo = new AnimationInfo();
        return animationInfo;
    }

    @Override
    public Lifecycle getLifecycle() {
        return g0;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (K == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        return K.stores.computeIfAbsent(who, k -> new ViewModelStore());
    }
}
