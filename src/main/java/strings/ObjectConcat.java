package strings;

/**
 * Joins two strings in order.
 */
public final class ObjectConcat {

    public static String concat(String str1, String str2) {
        // A null argument is joined as the text "null".
        return str1 + str2;
    }
}
