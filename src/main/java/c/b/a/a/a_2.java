package c.b.a.a;

/**
 * Shared string-building steps: concatenation with a StringBuilder, as Java's + does.
 */
public class a_2 {

    public static String r(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String n(String prefix, long value) {
        return new StringBuilder().append(prefix).append(value).toString();
    }

    public static StringBuilder f(String start) {
        return new StringBuilder().append(start);
    }

    public static String c(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String d(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
