/*
 * Appends str1, int1, str2, int2 and str3 in order. For example, "a", 1, "b", 2, "c" gives
 * "a1b2c".
 */
package text.concat;

public final class IntConcatHelper {

    public static StringBuilder concat(String str1, int int1, String str2, int int2, String str3) {
        return new StringBuilder().append(str1).append(int1).append(str2).append(int2).append(str3);
    }
}
