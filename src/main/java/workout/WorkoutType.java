/*
 * An immutable value for one workout kind. All five fields are final and set once by the
 * constructor, with duration as a java.time.Duration and imageRes as an Android resource id.
 */
package workout;

import java.time.Duration;

/**
 * One kind of workout: its id, name, length, card image and short summary.
 */
public final class WorkoutType {
    public final int id;
    public final String name;
    public final Duration duration;
    public final int imageRes;
    public final String description;

    public WorkoutType(int id, String name, Duration duration, int imageRes, String description) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.imageRes = imageRes;
        this.description = description;
    }
}
