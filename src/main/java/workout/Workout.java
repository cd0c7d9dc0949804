/*
 * Mutable record of one workout session, with class-wide counters that all instances share.
 */
package workout;

import java.util.Calendar;

public final class Workout {
    /**
     * These static counts belong to the class, not to any Workout, and nothing in this class
     * updates them.
     */
    public static int finishedCount;
    public static int pendingCount;
    public static int startedCount;
    public static int totalCount;

    public Calendar dateStarted;
    public boolean isFinished;
    public int rounds;
    /**
     * workoutId is not set by the constructor, so it stays 0 until it is assigned.
     */
    public int workoutId;
    public int workoutTypeId;

    public Workout(Calendar dateStarted, boolean isFinished, int rounds, int workoutTypeId) {
        this.dateStarted = dateStarted;
        this.isFinished = isFinished;
        this.rounds = rounds;
        this.workoutTypeId = workoutTypeId;
    }

    @Override
    public final String toString() {
        // dateStarted is printed with Calendar's own toString, which is long.
        return "Workout{id=" + this.workoutId + 
               ", dateStarted=" + this.dateStarted + 
               ", isFinished=" + this.isFinished + 
               ", rounds=" + this.rounds + 
               ", workoutTypeId=" + this.workoutTypeId + 
               '}';
    }
}
