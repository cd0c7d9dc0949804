package android.support.v4.media;

/**
 * Names the rating type for analytics; the type names are not known, so the number is given as text.
 */
public final class c_2 {
    public static String c(int type) {
        return String.valueOf(type);
    }
}
