/*
 * Holds one workout type's settings, and swaps four of its int values for the results of
 * SoundPlayer's load call when it is built.
 */
package workout;

import app.workout.SoundPlayer;

public final class WorkoutConfig {
    public int workoutTypeId;
    public int roundCount;
    /**
     * Boxed, so unlike the other counts it can be null.
     */
    public Integer durationSeconds;
    public int restSeconds;
    public int warmupMillis;
    public int cooldownMillis;
    public int prepareMillis;
    public int finishMillis;
    public boolean enabled;
    public String label;

    /**
     * Parameter order differs from field order, because restSeconds comes before roundCount, so
     * callers must pass them in this order.
     */
    public WorkoutConfig(int workoutTypeId, int restSeconds, int roundCount, Integer durationSeconds,
                         int warmupMillis, int cooldownMillis, int prepareMillis, int finishMillis,
                         boolean enabled, String label) {
        this.workoutTypeId = workoutTypeId;
        this.roundCount = roundCount;
        this.durationSeconds = durationSeconds;
        this.restSeconds = restSeconds;
        // warmupMillis is always loaded, while the next three treat -1 as absent: for example, a
        // cooldownMillis of -1 is stored as -1 and load is never called.
        this.warmupMillis = SoundPlayer.getInstance().load(warmupMillis);
        this.cooldownMillis = cooldownMillis != -1 ? SoundPlayer.getInstance().load(cooldownMillis) : -1;
        this.prepareMillis = prepareMillis != -1 ? SoundPlayer.getInstance().load(prepareMillis) : -1;
        this.finishMillis = finishMillis != -1 ? SoundPlayer.getInstance().load(finishMillis) : -1;
        this.enabled = enabled;
        this.label = label;
    }
}
