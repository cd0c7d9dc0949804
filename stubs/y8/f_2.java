/* Stand-in for threetenbp's LocalDate (obfuscated name f_2): a calendar date, month 1-12. */
package y8;

import java.time.LocalDate;

public final class f_2 {
    public final int s; // year
    public final int t; // month, 1-12
    public final int u; // day of month

    private f_2(LocalDate date) {
        s = date.getYear();
        t = date.getMonthValue();
        u = date.getDayOfMonth();
    }

    /** Today. */
    public static f_2 F() {
        return new f_2(LocalDate.now());
    }

    /** The given date; throws on an invalid one. */
    public static f_2 G(int year, int month, int day) {
        return new f_2(LocalDate.of(year, month, day));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 d && d.s == s && d.t == t && d.u == u;
    }

    @Override
    public int hashCode() {
        return (s * 12 + t) * 31 + u;
    }

    @Override
    public String toString() {
        return LocalDate.of(s, t, u).toString();
    }
}
