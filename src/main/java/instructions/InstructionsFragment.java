/*
 * Inflates instructions_fragment and fills its second view, a RecyclerView, with an
 * InstructionsAdapter over the exercises that ExerciseMultiHandler builds.
 */
package instructions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoViewBinding;
import app.workout.list.InstructionsAdapter;

import appset.ExerciseMultiHandler;

import scientific7.minworkout.sevenminuteworkoutapp.R;

/**
 * The instructions screen: a short summary and the exercise list with each exercise's instructions.
 */
public class InstructionsFragment extends Fragment {
    /**
     * Kept as a field, so the view references stay reachable after onCreateView returns.
     */
    public TwoViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TwoViewBinding) ViewDataBinding.i(inflater, R.layout.instructions_fragment, container);
        // The cast assumes secondView in this layout is a RecyclerView; another view type throws
        // ClassCastException.
        RecyclerView exerciseList = (RecyclerView) binding.secondView;
        exerciseList.setAdapter(new InstructionsAdapter(getContext(), new ExerciseMultiHandler().buildExercises(0), mLifecycleRegistry));
        // Without a layout manager a RecyclerView lays out no items, so this call is required.
        exerciseList.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.i0;
    }
}
