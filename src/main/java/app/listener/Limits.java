/*
 * Holds one shared constant, 256, boxed as an Integer.
 */
package app.listener;

public final class Limits {

    public static final Integer LIMIT = 256;
}
