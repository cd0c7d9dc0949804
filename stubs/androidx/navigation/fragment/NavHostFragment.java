/* Stand-in for androidx.navigation.fragment.NavHostFragment: reads app:navGraph, owns the NavController
   (androidx.navigation.NavController) set on its view and its container's view, and shows each destination's fragment in its own
   child container through the activity's FragmentManager; back returns to the start destination. */
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    public NavController navController;
    /** The child container: a fixed id derived from the host's container id (outside aapt's id types). */
    public int childContainerId;

    final OnBackPressedCallback back = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            navController.navigate(navController.startId);
        }
    };

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        Bundle args = new Bundle();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only navGraph is read and app:defaultNavHost is ignored, so back is intercepted
            // whatever it says; the library intercepts back only for the default host.
            if ("navGraph".equals(attrs.getAttributeName(i))) args.putInt("navGraph", attrs.getAttributeResourceValue(i, 0));
        }
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new controller with an empty back stack is built on every creation, so after
        // recreation the start destination is shown again; the library saves and restores the
        // controller's back stack.
        navController = new NavController(requireContext(), mArguments.getInt("navGraph"));
        navController.navigator = this::show;
        navController.onDestinationChangedListeners.add((controller, destination) -> back.setEnabled(controller.backQueue.size() > 1));
        requireActivity().mOnBackPressedDispatcher.addCallback(this, back);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        childContainerId = container.getId() ^ 0x00800000;
        view.setId(childContainerId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navController);
        if (view.getParent() instanceof View) Navigation.setViewNavController((View) view.getParent(), navController);
        if (navController.backQueue.isEmpty()) {
            navController.navigate(navController.startId);
        } else {
            show(navController.getCurrentDestination());
        }
    }

    /** Replaces the shown destination fragment (the commit runs on the main looper, once attached). */
    void show(NavController.Destination destination) {
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(destination.className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create destination " + destination.className, e);
        }
        new BackStackRecord(mFragmentManager).replace(childContainerId, fragment).commit();
    }
}
