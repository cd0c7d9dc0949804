/* Stand-in for Mobile Ads' two initialisation-thread switches (obfuscated j4.xr): a answers false, b true. */
package j4;

public class xr {
    public static final xr a = new xr(false);
    public static final xr b = new xr(true);

    private final Boolean value;

    private xr(boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
