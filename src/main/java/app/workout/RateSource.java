/*
 * Gives the source as its decimal text, so source 3 becomes "3".
 */
package app.workout;

/**
 * Names the rating source for analytics; the source names are not known, so the number is given as text.
 */
public final class RateSource {
    public static String name(int source) {
        return String.valueOf(source);
    }
}
