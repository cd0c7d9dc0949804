/*
 * Checks that the instructions screen lists all twelve exercises. With all twelve rows laid out as
 * children, child 0 is the first exercise and child 11 the last, and the first visible text of
 * each row is its name.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import scientific7.minworkout.sevenminuteworkoutapp.ui.instructions.InstructionsActivity;

public class InstructionsTest extends AppTest {
    @Test
    public void theInstructionsScreenListsTheExercises() {
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        run(0);
        RecyclerView list = activity.findViewById(R.id.instructions_exercise_list);
        assertEquals(12, list.getChildCount());
        assertEquals(Arrays.asList("Jumping jacks", "Side plank"), Arrays.asList(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(11)).get(0)));
    }
}
