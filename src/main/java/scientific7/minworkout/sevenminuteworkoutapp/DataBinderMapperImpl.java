/*
 * Maps the app's data-binding layouts to their generated binding classes. A static table turns
 * each layout resource id into a case number from 1 to 11, and b uses that number and the root
 * view's tag to pick and construct the binding. c takes an array of root views, and a returns one
 * further mapper from the library's base adapters package. An unknown layout gives null, while a
 * known layout with a missing or unexpected tag throws.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.databinding.c_2;

import app.databinding.CardWorkoutTypeBinding;
import app.databinding.ExerciseBindingImpl;
import app.databinding.ExerciseDetailBindingImpl;
import app.databinding.FabListBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.IncludeHolderBindingImpl;
import app.databinding.InstructionsBindingImpl;
import app.databinding.TextBindingImpl;
import app.databinding.WorkoutPauseFragmentBinding;

import bindings.WorkoutlogActivityBinding;

import databinding.StartActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends b_2 {
    /**
     * Keys are R.layout ids and values are the case numbers used in b's switch. SparseIntArray.get
     * returns 0 for an absent id, which the callers treat as a layout not handled here.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(9);

    static {
        LAYOUT_ID_MAP.put(R.layout.activity_workout_details, 1);
        LAYOUT_ID_MAP.put(R.layout.card_workout, 2);
        LAYOUT_ID_MAP.put(R.layout.instructions_details_card, 3);
        LAYOUT_ID_MAP.put(R.layout.instructions_fragment, 4);
        LAYOUT_ID_MAP.put(R.layout.instructions_popup, 5);
        LAYOUT_ID_MAP.put(R.layout.menu_list_item, 6);
        LAYOUT_ID_MAP.put(R.layout.workout_activity, 7);
        LAYOUT_ID_MAP.put(R.layout.workout_fragment, 8);
        LAYOUT_ID_MAP.put(R.layout.workout_pause_fragment, 9);
        LAYOUT_ID_MAP.put(R.layout.start_activity, 10);
        LAYOUT_ID_MAP.put(R.layout.workoutlog_activity, 11);
    }

    @Override
    public final List<b_2> a() {
        // Returns a one-element list whose single entry is a new base adapters mapper made on each
        // call.
        ArrayList<b_2> result = new ArrayList<b_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(c_2 component, View view, int layoutId) {
        // A result of 0 means the layout id is not in the table, so the method falls through and
        // returns null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is compared with a string literal by equals, so it must be exactly
            // layout/<name>_0 for the matching layout. Any other tag, for example one ending in
            // _1, reaches that case's IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case number pairs one layout name with one binding class, and the class name
            // does not always follow the layout name: case 1, activity_workout_details, builds
            // FabListBindingImpl. A new layout needs both a map entry and a case.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_workout_details_0".equals(tag)) {
                        return new FabListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_workout_details is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/card_workout_0".equals(tag)) {
                        return new CardWorkoutTypeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_workout is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/instructions_details_card_0".equals(tag)) {
                        return new ExerciseDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for instructions_details_card is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/instructions_fragment_0".equals(tag)) {
                        return new InstructionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for instructions_fragment is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/instructions_popup_0".equals(tag)) {
                        return new IncludeHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for instructions_popup is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/menu_list_item_0".equals(tag)) {
                        return new TextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_list_item is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/workout_activity_0".equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_activity is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/workout_fragment_0".equals(tag)) {
                        return new ExerciseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_fragment is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/workout_pause_fragment_0".equals(tag)) {
                        return new WorkoutPauseFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workout_pause_fragment is invalid. Received: " + tag);
                }
                case 10: {
                    if("layout/start_activity_0".equals(tag)) {
                        return new StartActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for start_activity is invalid. Received: " + tag);
                }
                case 11: {
                    if("layout/workoutlog_activity_0".equals(tag)) {
                        return new WorkoutlogActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for workoutlog_activity is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from LAYOUT_ID_MAP, since every mapped id either
        // returns a binding or throws.
        return null;
    }

    @Override
    public final ViewDataBinding c(c_2 component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked for null. There is no switch
        // here, so this method returns null for every input that does not throw.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
