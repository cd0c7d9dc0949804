/* Stand-in for Mobile Ads' mediation adapter creator (obfuscated j4.c00); offline it creates nothing. */
package j4;

public class c00 {
}
