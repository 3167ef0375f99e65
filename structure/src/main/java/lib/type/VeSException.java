/*
 * Gives a throwable's message, or its toString when the message is null.
 */
package lib.type;

public final class VeSException {
    public static String MessageGet(Throwable ao_throwable) {
        return ao_throwable.getMessage() != null ? ao_throwable.getMessage() : ao_throwable.toString();
    }
}
