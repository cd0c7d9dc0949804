/*
 * Builds the home tab: a list of workout cards and a toolbar whose remove-ads action is hidden
 * once ads are removed. onCreateView reads the stored remove_ads flag, checks each required view
 * in turn and fills the list from the workout list view model. It then watches the home view
 * model's purchases, so a later remove-ads purchase hides the action while the screen is open. The
 * billing client taken from the application is attached to this fragment's lifecycle.
 */
package scientific7.minworkout.sevenminuteworkoutapp.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.workout.list.WorkoutCardAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import viewbinding.FragmentHomeBinding;

import java.util.ArrayList;

import homemodel.HomeViewModel;

import scientific7.minworkout.sevenminuteworkoutapp.MyApplication;
import scientific7.minworkout.sevenminuteworkoutapp.R;
import scientific7.minworkout.sevenminuteworkoutapp.util.Scientific7BillingClient;

import workout.WorkoutType;

public class HomeFragment extends Fragment {

    public FragmentHomeBinding binding;
    public Scientific7BillingClient billingClient;
    /**
     * Starts from the stored flag and is only ever changed to true, by the purchase observer;
     * nothing here sets it back to false.
     */
    public Boolean adsRemoved;
    /**
     * The remove-ads action view inside the toolbar; its visibility follows adsRemoved, GONE when
     * true and VISIBLE when false.
     */
    public View removeAdsView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The application must be MyApplication, or the cast fails.
        billingClient = ((MyApplication) getActivity().getApplication()).getBillingClient();
        // Let the billing client follow this fragment's lifecycle
        mLifecycleRegistry.addObserver(billingClient);
        // Scoped to this fragment, so the same view model is returned when the view is rebuilt.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Context context = getActivity();
        // A missing key reads as false, so ads count as not removed until the stored flag or a
        // purchase says otherwise.
        adsRemoved = context.getSharedPreferences("Sci7Preferences", 0).getBoolean("remove_ads", false);

        listmodel.WorkoutListViewModel viewModelWorkout =
                new ViewModelProvider(this).get(listmodel.WorkoutListViewModel.class);

        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // missingId is moved to the next ID just before each lookup, so a null lookup names the
        // first missing view. If imageView is found but scrollView is not, the exception reports
        // scrollView.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
            if (scrollView != null) {
                missingId = R.id.text_headline;
                MaterialTextView textHeadline = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_headline);
                if (textHeadline != null) {
                    missingId = R.id.text_subtext;
                    MaterialTextView textSubtext = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.text_subtext);
                    if (textSubtext != null) {
                        missingId = R.id.topAppBar;
                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.topAppBar);
                        if (topAppBar != null) {
                            missingId = R.id.workouts_list;
                            RecyclerView workoutsList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.workouts_list);
                            if (workoutsList != null) {
                                CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                                binding = new FragmentHomeBinding(rootLayout, imageView, scrollView, textHeadline,
                                        textSubtext, topAppBar, workoutsList);
                                removeAdsView = topAppBar.findViewById(R.id.action_removeads);
                                ArrayList<WorkoutType> mWorkouts = viewModelWorkout.workouts;
                                // The list gets its adapter and layout manager, and nested
                                // scrolling is turned off so the enclosing scroll view handles
                                // scrolling.
                                WorkoutCardAdapter mAdapter = new WorkoutCardAdapter(getActivity(), mWorkouts);
                                ((RecyclerView) binding.workoutsList).setAdapter(mAdapter);
                                ((RecyclerView) binding.workoutsList).setLayoutManager(new LinearLayoutManager(getActivity()));
                                ((RecyclerView) binding.workoutsList).setNestedScrollingEnabled(false);
                                // Observe object from home view model
                                homeViewModel.purchases.observe(getActivity(), new Observer() {
                                    @Override
                                    public final void onChanged(Object purchases) {
                                        // Only a non-null remove-ads purchase changes anything;
                                        // any other update leaves the flag and the action as they
                                        // are, so the action is never shown again once hidden.
                                        if (homeViewModel.getRemoveAdsPurchase() != null) {
                                            adsRemoved = true;
                                            removeAdsView.setVisibility((Boolean) adsRemoved ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                });
                                // Initial visibility comes from the stored flag, before any
                                // purchase update arrives.
                                removeAdsView.setVisibility((Boolean) adsRemoved ? View.GONE : View.VISIBLE);

                                binding.topAppBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // Returning false reports every menu click as not handled
                                        // by this listener.
                                        return false;
                                    }
                                });
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the resource name of missingId identifies which view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // mCalled is the flag the fragment manager checks after this callback to confirm the
        // superclass work ran; it is set directly instead of calling super.
        mCalled = true;
        // The binding is cleared with the view and stays null until onCreateView inflates a new view.
        binding = null;
    }
}
