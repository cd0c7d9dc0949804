/*
 * Drives the pause screen of a running workout with WorkoutRunTest's start helper and AppTest.run.
 * The tests cover what pause lists, how a tapped exercise becomes the running one, how back
 * toggles pause and resume, what ending stores, and which exercise the instructions describe
 * during a break. endWorkout is the shared way to pause, confirm the end and check that the
 * activity is finishing.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static scientific7.minworkout.sevenminuteworkoutapp.WorkoutRunTest.shown;
import static scientific7.minworkout.sevenminuteworkoutapp.WorkoutRunTest.start;
import static scientific7.minworkout.sevenminuteworkoutapp.WorkoutRunTest.stored;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;
import workout.Workout;
import workout.ui.WorkoutViewModel;

public class PauseTest extends AppTest {
    static void endWorkout(WorkoutActivity workout) {
        workout.findViewById(R.id.start_pause_btn).performClick();
        run(0);
        workout.findViewById(R.id.endWorkout_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation dialog must show the end-workout text before its positive button is
        // tapped.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(workout.getString(R.string.dlg_pause_end_workout_content)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        run(0);
        assertTrue(workout.isFinishing());
    }

    @Test
    public void pauseShowsTheExerciseAndListJumpsResumesAndEndStoresAnUnfinishedWorkout() throws Exception {
        WorkoutActivity workout = start(1);
        // 45 s in, the run is in its second exercise, Reverse crunch, which the paused screen
        // shows first.
        run(45000);
        workout.findViewById(R.id.start_pause_btn).performClick();
        run(3000);
        List<String> paused = shown(workout);
        assertEquals(List.of("Reverse crunch", "Resume", "Voice", "Instructions", "End workout", "Jumping squats",
                "Reverse crunch"), paused.subList(0, 7));
        // 19 texts in all: the heading and four controls make up the first five.
        assertEquals(5 + 14, paused.size());
        ListView list = workout.findViewById(R.id.exercisesList);
        // Row 0 is marked done; row 1, the running exercise, is not.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.done_img).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.done_img).getVisibility());
        // Binding row 1 into row 0's done view checks that reuse clears the done mark, the image
        // tint and the text colour, matching the untouched row 2.
        View reused = list.getAdapter().getView(1, list.getChildAt(0), list);
        assertEquals("a done row's view reused for a coming row", View.GONE, reused.findViewById(R.id.done_img).getVisibility());
        assertNull(((ImageView) reused.findViewById(R.id.exerciseImg_img)).getColorFilter());
        assertEquals(((TextView) list.getChildAt(2).findViewById(R.id.exerciseName_text)).getCurrentTextColor(),
                ((TextView) reused.findViewById(R.id.exerciseName_text)).getCurrentTextColor());

        workout.findViewById(R.id.instructions_btn).performClick();
        View popup = shadowOf(MyApplication.instance).getLatestPopupWindow().getContentView();
        assertTrue(texts(popup).containsAll(List.of("Reverse crunch", workout.getString(R.string.inst_reverse_crunch))));
        shadowOf(MyApplication.instance).getLatestPopupWindow().dismiss();
        workout.findViewById(R.id.switch_voice_btn).performClick();
        // The voice button turns voiceOn off while the workout is paused.
        assertFalse(new ViewModelProvider(workout).get(WorkoutViewModel.class).voiceOn);

        // Tapping row 4 starts Bird dog directly: two seconds later the timer shows 28, which is
        // 30 minus 2.
        list.performItemClick(list.getChildAt(4), 4, 0);
        run(2000);
        assertEquals(List.of("Bird dog", "28", "Pause", "Voice", "Next:"), shown(workout));
        // The first back press pauses, shown by End workout appearing; the second resumes.
        workout.onBackPressed();
        run(0);
        assertEquals("Bird dog", shown(workout).get(0));
        assertTrue(shown(workout).contains("End workout"));
        workout.onBackPressed();
        run(2000);
        // Another 2000 ms gives 26, so the time spent paused did not count.
        assertEquals(List.of("Bird dog", "26", "Pause", "Voice", "Next:"), shown(workout));

        endWorkout(workout);
        List<Workout> workouts = stored();
        assertEquals(1, workouts.size());
        // Ended mid-run, the workout is stored as unfinished with type 1.
        assertFalse(workouts.get(0).isFinished);
        assertEquals(1, workouts.get(0).workoutTypeId);
    }

    @Test
    public void endingCountsOnlyWholeRoundsAndStoresNothingBeforeTheFirstExercise() throws Exception {
        // The extra arguments set three rounds, which stay set for the second start within this
        // test.
        WorkoutActivity first = start(0, "recurring", "3");
        run(1000);
        endWorkout(first);
        // Ending 1 s in, during get ready, stores nothing.
        assertEquals(0, stored().size());

        WorkoutActivity workout = start(0); // still 3 rounds
        // 421000 ms reaches the get ready of round two, so exactly one whole round is done.
        run(421_000);
        assertEquals("round two gets ready", "Get ready", shown(workout).get(0));
        endWorkout(workout);
        List<Workout> workouts = stored();
        assertEquals(1, workouts.size());
        assertTrue(workouts.get(0).isFinished);
        // Only the completed round is counted, and the workout is stored as finished.
        assertEquals(1, workouts.get(0).rounds);
    }

    @Test
    public void pausedInABreakTheInstructionsAndVideoAreOfTheComingExercise() {
        WorkoutActivity workout = start(1);
        // 37 s in is a break whose coming exercise sits at index 1.
        run(37000);
        workout.findViewById(R.id.start_pause_btn).performClick();
        run(0);
        workout.findViewById(R.id.instructions_btn).performClick();
        run(0);
        View popup = shadowOf(MyApplication.instance).getLatestPopupWindow().getContentView();
        String video = new ViewModelProvider(workout).get(WorkoutViewModel.class).exercises.get(1).label;
        // The popup describes the coming exercise, with its video line built from that exercise's
        // label.
        assertEquals(List.of("Reverse crunch", "Video: " + video, workout.getString(R.string.inst_reverse_crunch)), texts(popup));
    }
}
