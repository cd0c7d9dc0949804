package f0;

/**
 * Names the rating source for analytics; the source names are not known, so the number is given as text.
 */
public final class d_2 {
    public static String d(int source) {
        return String.valueOf(source);
    }
}
