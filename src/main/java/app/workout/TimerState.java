/*
 * Names the phases that the workout timer reports through setPhase.
 */
package app.workout;

public enum TimerState {
    START,
    BREAK,
    EXERCISE,
    PAUSE,
    FINISH
}
