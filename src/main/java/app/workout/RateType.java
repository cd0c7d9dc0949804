/*
 * Returns the type number as plain text, for example 2 as "2".
 */
package app.workout;

/**
 * Names the rating type for analytics; the type names are not known, so the number is given as text.
 */
public final class RateType {
    public static String name(int type) {
        return String.valueOf(type);
    }
}
