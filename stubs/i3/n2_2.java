/* Stand-in for Mobile Ads' initialisation-status listener (obfuscated i3.n2_2), given to the settings manager's service. */
package i3;

public class n2_2 {
    public final o2_2 a;

    public n2_2(o2_2 manager) {
        a = manager;
    }
}
