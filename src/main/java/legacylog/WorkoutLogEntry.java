/*
 * A serializable record of a start time and a count of completed exercises.
 */
package legacylog;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One workout of the legacy log file, which holds a serialized list of these.
 */
public class WorkoutLogEntry implements Serializable {
    /**
     * The fixed id keeps existing files readable; changing it makes deserializing them fail.
     */
    private static final long serialVersionUID = 1L;

    public Calendar dateStarted;
    public int exercisesCompleted;

    public WorkoutLogEntry(Calendar dateStarted, int exercisesCompleted) {
        this.dateStarted = dateStarted;
        this.exercisesCompleted = exercisesCompleted;
    }
}
