/* Stand-in for Mobile Ads' executors (obfuscated j4.f80): a and b run work on background threads. */
package j4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f80 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
