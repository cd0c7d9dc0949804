/*
 * Checks the home tab's list of workout cards, and that tapping a card starts the details screen
 * for that workout.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout_details.WorkoutDetailsActivity;

public class HomeTest extends AppTest {
    @Test
    public void homeListsTheTwoWorkoutsAndACardOpensItsDetails() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(0);
        RecyclerView cards = home.findViewById(R.id.workouts_list);
        // Each card shows its name and then its length, so the four texts are the two cards in
        // order.
        assertEquals(Arrays.asList(home.getString(R.string.sci7workout), "7 minutes",
                home.getString(R.string.short_total_workout), "8 minutes"), texts(cards));

        // Tapping the second card starts the details screen with workoutType 1.
        cards.getChildAt(1).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("workoutType", -1));
    }
}
