/* Stand-in for Mobile Ads' OnInitializationCompleteListener (obfuscated g3.b_2): told once initialisation is done. */
package g3;

public interface b_2 {
    void a();
}
