/*
 * Tests the workout details screen as reached from the home list: its title and summary, the
 * exercise rows, the rule that only one row is expanded at a time, and how the start button treats
 * the before-exercise interstitial. open(type) clicks a row of HomeActivity's list and builds
 * WorkoutDetailsActivity from the intent that click started, so the screen gets the app's own
 * extras. started() reads the next intent the screen launched. Ads are controlled through the
 * remote config switch and the remove_ads preference.
 */
package scientific7.minworkout.sevenminuteworkoutapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.workout.list.InstructionClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import scientific7.minworkout.sevenminuteworkoutapp.ui.home.HomeActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout.WorkoutActivity;
import scientific7.minworkout.sevenminuteworkoutapp.ui.workout_details.WorkoutDetailsActivity;

public class WorkoutDetailsTest extends AppTest {
    static WorkoutDetailsActivity open(int type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        run(0);
        ((RecyclerView) home.findViewById(R.id.workouts_list)).getChildAt(type).performClick();
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        run(0);
        return details;
    }

    static Intent started(WorkoutDetailsActivity details) {
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailsOfTheTotalBodyWorkoutListItsExercisesUpToTheLastRowAndUpFinishes() {
        WorkoutDetailsActivity details = open(1);
        assertEquals(details.getString(R.string.short_total_workout), ((TextView) details.findViewById(R.id.text_workoutTypeName)).getText().toString());
        assertEquals(details.getString(R.string.total_body_workout_short_summary), details.binding.descriptionText.getText().toString());
        RecyclerView list = details.findViewById(R.id.instructions_exercise_list);
        // The total body workout lists 14 exercises, and all 14 rows exist as children at once.
        assertEquals(14, list.getChildCount());
        for (int i = 0; i < 14; i++) {
            View row = list.getChildAt(i);
            assertNotNull(((ImageView) row.findViewById(R.id.exerciseImg_img)).getDrawable());
            assertTrue(((TextView) row.findViewById(R.id.exerciseName_text)).length() > 0);
            assertTrue(((TextView) row.findViewById(R.id.exerciseInstructions_text)).length() > 0);
            assertNotNull(row.findViewById(R.id.youtube_player_view));
        }
        View last = list.getChildAt(13);
        // Sizes are laid out before scrolling, because scrolling and the visible rectangle depend
        // on measured heights.
        layOut(details);
        ((ScrollView) list.getParent().getParent()).scrollTo(0, last.getBottom());
        Rect shown = new Rect();
        assertTrue("the list scrolls to its last row", last.getGlobalVisibleRect(shown));
        assertEquals(last.getHeight(), shown.height());

        // The action bar's Up item must finish the screen.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void clickingARowExpandsItAndCollapsesTheRowExpandedBefore() {
        RecyclerView list = open(0).findViewById(R.id.instructions_exercise_list);
        View first = list.getChildAt(0), third = list.getChildAt(2);
        first.performClick();
        run(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.details_container).getVisibility());
        // The expanded row's video view shows a label of "Video: " followed by a non-empty id.
        assertTrue(texts(first.findViewById(R.id.youtube_player_view)).get(0).matches("Video: .+"));
        third.performClick();
        // Expanding the third row collapses the first. Tapping the expanded third row again
        // collapses it.
        assertEquals(View.GONE, first.findViewById(R.id.details_container).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.details_container).getVisibility());
        third.performClick();
        assertEquals(View.GONE, third.findViewById(R.id.details_container).getVisibility());

        third.performClick();
        // The row's click listener holds its adapter and holder, so the test can rebind that
        // holder to position 5 as recycling would.
        InstructionClickListener expanded = (InstructionClickListener) shadowOf(third).getOnClickListener();
        expanded.adapter.onBindViewHolder(expanded.holder, 5);
        // Rebinding must clear the expanded state: details hidden, row not activated, and the
        // video id null.
        assertEquals("an expanded row's holder reused for another row", View.GONE,
                third.findViewById(R.id.details_container).getVisibility());
        assertFalse(third.isActivated());
        assertNull(expanded.holder.videoId);
    }

    @Test
    public void startShowsTheInterstitialWhenRemoteConfigTurnsItOnAndOpensTheWorkoutWhenItCloses() {
        // The remote switch is set before opening, so the screen prepares the ad when it is
        // created.
        FirebaseRemoteConfig.getInstance().setValue("show_on_start_exercise_ad", true);
        WorkoutDetailsActivity details = open(0);
        assertNull(started(details));
        details.findViewById(R.id.btn_startWorkout).performClick();
        // Exactly the before-exercise unit is shown, and the workout intent carries type 0 once
        // the ad closes.
        assertEquals(Arrays.asList(details.getString(R.string.before_exesize_interstitial_ad_id)), InterstitialAd.shown);
        assertEquals(0, started(details).getIntExtra("workoutType", -1));
    }

    @Test
    public void startWithoutAnAdRequestsNoneAndWithAdsRemovedOpensAtOnce() {
        WorkoutDetailsActivity details = open(0);
        // With the remote switch off, no interstitial manager is created.
        assertNull(ads.InterstitialAdManager.instance);
        View start = details.findViewById(R.id.btn_startWorkout);
        // The first tap is at 0 ms and a second one at 500 ms. At 2000 ms the screen is still
        // waiting. At 3000 ms the first tap's 3 s wait ends and the workout starts. By 4000 ms the
        // second tap's wait (ending at 3500 ms) has passed with nothing started.
        start.performClick();
        run(500);
        start.performClick();
        run(1500);
        assertNull("waits for an ad up to 3 s", started(details));
        run(1000);
        assertEquals(WorkoutActivity.class.getName(), started(details).getComponent().getClassName());
        run(1000);
        assertNull("a second tap while waiting opens no second workout", started(details));
        assertTrue(InterstitialAd.shown.isEmpty());

        FirebaseRemoteConfig.getInstance().setValue("show_on_start_exercise_ad", true);
        // remove_ads in Sci7Preferences overrides the remote switch: no interstitial is created,
        // and start opens workout type 1 at once.
        MyApplication.instance.getSharedPreferences("Sci7Preferences", 0).edit().putBoolean("remove_ads", true).commit();
        details = open(1);
        assertNull(details.interstitialAd);
        details.findViewById(R.id.btn_startWorkout).performClick();
        assertEquals(1, started(details).getIntExtra("workoutType", -1));
        assertTrue(InterstitialAd.shown.isEmpty());
    }
}
