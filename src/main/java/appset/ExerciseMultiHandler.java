/*
 * Builds the ordered list of WorkoutConfig entries for one of two workout sets, choosing the set
 * from a single int argument. The list is stored in the public helper field and then returned, so
 * after a call helper and the returned value are the same list. helper may also hold any object
 * given to the one-argument constructor, such as the AppSetClient that passes itself when it sets
 * up its remote call. Building a list replaces that object.
 */
package appset;

import java.util.ArrayList;

import scientific7.minworkout.sevenminuteworkoutapp.R;
import workout.WorkoutConfig;

/**
 * Holds no state besides helper, and the workout data is fixed in code. Each call to
 * buildExercises makes a fresh list, so later calls leave earlier returned lists unchanged, but
 * helper points only at the newest one.
 */
public final class ExerciseMultiHandler {


    /**
     * Typed as Object so it can hold either the constructor argument or the built list.
     * buildExercises casts it to ArrayList, and that cast works only because a new ArrayList is
     * assigned before any cast. Reading helper before the first build returns whatever was passed
     * in, or null after the no-argument constructor.
     */
    public Object helper;




    /**
     * Stores the argument without checking it; the value stays in helper only until buildExercises
     * runs.
     */
    public ExerciseMultiHandler(Object helper) { this.helper = helper; }

    /**
     * Leaves helper null; buildExercises still works.
     */
    public ExerciseMultiHandler() { }

    /*
    Builds the exercise list for the given workout set.
     */
    public ArrayList buildExercises(int sevenExercise){
        // Replacing helper first makes the casts below valid whatever the constructor stored. It
        // also starts each call with an empty list, so calling twice never produces duplicate
        // entries. Each WorkoutConfig takes, in order: a name string resource, an instruction
        // string resource, a drawable, a second drawable or null, a begin raw resource, three
        // break raw resources, a boolean and a string.
        this.helper = new java.util.ArrayList();

        // 0 selects a twelve-entry list; any other value, including negatives, selects the
        // fourteen-entry list. In both lists the boolean is true exactly for the entries that
        // supply a second drawable. That is one entry in the first list and three in the second,
        // where the second drawable repeats the first. Only the final entry of each list passes -1
        // for all three break resources. The other break resources end in the entry's one-based
        // position: index 2 of the first list, push ups, uses the _3 resources.
        if(sevenExercise == 0) {
            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_jumping_jack,
                    R.string.inst_jumping_jack,R.drawable.ic_jumping_jack_ex_1,
                    null,
                    R.raw.begin_jumping_jacks,
                    R.raw.break5_1,R.raw.break10_1,R.raw.break15_1,
                    false,
                    "1nMfT4PTMGg"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_wall_sit,
                    R.string.inst_wall_sit,R.drawable.ic_wall_sit_ex_2,
                    null,
                    R.raw.begin_wall_sit,
                    R.raw.break5_2,R.raw.break10_2,R.raw.break15_2,
                    false,
                    "7YTnbWIUdlU"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_push_ups,
                    R.string.inst_push_up,R.drawable.ic_push_up_ex_3,
                    null,
                    R.raw.begin_push_ups,
                    R.raw.break5_3,R.raw.break10_3,R.raw.break15_3,
                    false,
                    "AjDqXTSa_H0"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_abdominal_crunch,
                    R.string.inst_abdominal,R.drawable.ic_abd_crunch_ex_4,
                    null,
                    R.raw.begin_abdominal_crunches,
                    R.raw.break5_4,R.raw.break10_4,R.raw.break15_4,
                    false,
                    "Jl1JgygCX2Y"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_step_up_onto_chair,
                    R.string.inst_step_up,R.drawable.ic_step_on_chair_ex_5,
                    null,
                    R.raw.begin_step_ups,
                    R.raw.break5_5,R.raw.break10_5,R.raw.break15_5,
                    false,
                    "oWHWtpdo-Uc"));



            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_squat,
                    R.string.inst_squat,R.drawable.ic_squat_ex_6,
                    null,
                    R.raw.begin_squats,
                    R.raw.break5_6,R.raw.break10_6,R.raw.break15_6,
                    false,
                    "ocKG6LCpKWc"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_tricep_dips_on_chair,
                    R.string.inst_stricep_dip,R.drawable.ic_tricep_dips_ex_7,
                    null,
                    R.raw.begin_tricep_dips,
                    R.raw.break5_7,R.raw.break10_7,R.raw.break15_7,
                    false,
                    "UpPGjCFVv8g"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_plank,
                    R.string.inst_plank,R.drawable.ic_plank_ex_8,
                    null,
                    R.raw.begin_planking,
                    R.raw.break5_8,R.raw.break10_8,R.raw.break15_8,
                    false,
                    "WWe417L-DxE"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_high_knees_running_in_place,
                    R.string.inst_high_knee,R.drawable.ic_high_knees_ex_9,
                    null,
                    R.raw.begin_high_knees,
                    R.raw.break5_9,R.raw.break10_9,R.raw.break15_9,
                    false,
                    "LoolaHTVh8Q"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_lunge,
                    R.string.inst_lunge,R.drawable.ic_lunge_ex_10,
                    null,
                    R.raw.begin_lunges,
                    R.raw.break5_10,R.raw.break10_10,R.raw.break15_10,
                    false,
                    "uFpURPfXO_g"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_push_ups_and_rotation,
                    R.string.inst_push_rotation,R.drawable.ic_push_up_rotation_ex_11,
                    null,
                    R.raw.begin_push_ups_rotation,
                    R.raw.break5_11,R.raw.break10_11,R.raw.break15_11,
                    false,
                    "rWA41nhiQng"));



            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_side_plank,
                    R.string.inst_side_plank,R.drawable.ic_side_plank_ex_12,
                    R.drawable.ic_side_plank_ex_12_2,
                    R.raw.begin_side_planking,
                    -1,-1,-1,
                    true,
                    "KDddNnSVPik"));
        } else {
            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_jumping_squats,
                    R.string.inst_jumping_squats, R.drawable.ex_jumping_squats,
                    null,
                    R.raw.begin_jumping_squats,
                    R.raw.break2_5_1,R.raw.break2_10_1,R.raw.break2_15_1,
                    false,
                    "A0xLm2MrvpA"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_reverse_crunch,
                    R.string.inst_reverse_crunch,R.drawable.ex_reverse_crunch,
                    null,
                    R.raw.begin_reverse_crunch,
                    R.raw.break2_5_2,R.raw.break2_10_2,R.raw.break2_15_2,
                    false,
                    "iqXMIbtjL4M"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_straigth_plank,
                    R.string.inst_straight_arm_plank,R.drawable.ex_plank_straight_arm,
                    null,
                    R.raw.begin_straightarm_plank,
                    R.raw.break2_5_3,R.raw.break2_10_3,R.raw.break2_15_3,
                    false,
                    "W3NyQx7T-wk"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_russian_twist,
                    R.string.inst_russian_twist,R.drawable.ex_russian_twist,
                    null,
                    R.raw.begin_russian_twist,
                    R.raw.break2_5_4,R.raw.break2_10_4,R.raw.break2_15_4,
                    false,
                    "SQ6fRXP6ahk"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_bird_dog,
                    R.string.inst_bird_dog,R.drawable.ex_bird_dog,
                    R.drawable.ex_bird_dog,
                    R.raw.begin_bird_dog,
                    R.raw.break2_5_5,R.raw.break2_10_5,R.raw.break2_15_5,
                    true,
                    "66U2tZT9Wkc"));



            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_burpee,
                    R.string.inst_burpees,R.drawable.ex_burpees,
                    null,
                    R.raw.begin_burpees,
                    R.raw.break2_5_6,R.raw.break2_10_6,R.raw.break2_15_6,
                    false,
                    "_n9RNcUGQX0"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_long_arm_crunch,
                    R.string.inst_long_arm_crunch,R.drawable.ex_long_arm_crunch,
                    null,
                    R.raw.begin_long_arm_crunch,
                    R.raw.break2_5_7,R.raw.break2_10_7,R.raw.break2_15_7,
                    false,
                    "wB3-RHsJTLI"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_one_leg_bridge,
                    R.string.inst_one_leg_bridge,R.drawable.ex_one_leg_bridge,
                    R.drawable.ex_one_leg_bridge,
                    R.raw.begin_one_leg_bridge,
                    R.raw.break2_5_8,R.raw.break2_10_8,R.raw.break2_15_8,
                    true,
                    "Ug_1jOTBMdY"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_one_leg_push_up,
                    R.string.inst_one_leg_push_up,R.drawable.ex_one_leg_push_up,
                    R.drawable.ex_one_leg_push_up,
                    R.raw.begin_one_leg_push_up,
                    R.raw.break2_5_9,R.raw.break2_10_9,R.raw.break2_15_9,
                    true,
                    "BEj2H4mxcFo"));



            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_elbow_plank,
                    R.string.inst_elbow_plank,R.drawable.ex_elbow_plank,
                    null,
                    R.raw.begin_elbow_plank,
                    R.raw.break2_5_10,R.raw.break2_10_10,R.raw.break2_15_10,
                    false,
                    "Ok1jTbAyBxs"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_cross_arm_crunch,
                    R.string.inst_cross_arm_crunch,R.drawable.ex_cross_arm_crunch,
                    null,
                    R.raw.begin_cross_arm_crunch,
                    R.raw.break2_5_11,R.raw.break2_10_11,R.raw.break2_15_11,
                    false,
                    "GWT0X8J_Bl0"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_mountain_climber,
                    R.string.inst_mountain_climber,R.drawable.ex_mountain_climber,
                    null,
                    R.raw.begin_mountain_climber,
                    R.raw.break2_5_12,R.raw.break2_10_12,R.raw.break2_15_12,
                    false,
                    "DR4dmwgnHrY"));

            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_bridge,
                    R.string.inst_bridge,R.drawable.ex_bridge,
                    null,
                    R.raw.begin_bridge,
                    R.raw.break2_5_13,R.raw.break2_10_13,R.raw.break2_15_13,
                    false,
                    "hSt3RZDu8MU"));




            ((java.util.ArrayList) this.helper).add(new WorkoutConfig(R.string.exercise_bicycle_crunch,
                    R.string.inst_bicycle_crunch,R.drawable.ex_bicycle_crunch,
                    null,
                    R.raw.begin_bicycle_crunch,
                    -1,-1,-1,
                    false,
                    "G18B70fDnD4"));

        }
        // Returns the list just built in insertion order, so index 0 is the first entry added
        // above. The caller gets the same object that helper refers to, so a change made through
        // either reference shows through the other. With 0 the result has size 12, with 1 it has
        // size 14, and in each case the last element is the entry with -1 break resources. In the
        // first list the main drawable names also end in the one-based position, ex_1 through
        // ex_12.
        return (java.util.ArrayList) this.helper;
    }

}
