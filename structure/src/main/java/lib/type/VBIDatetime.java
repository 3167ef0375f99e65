/*
 * Immutable count of seconds. The no-argument form truncates the current time to whole seconds,
 * and Difference returns the gap as another instance.
 */
package lib.type;

import java.io.Serializable;

// Seconds since the epoch
public final class VBIDatetime implements Serializable {
    public final long in_seconds;

    public VBIDatetime() {
        this(System.currentTimeMillis() / 1000);
    }

    public VBIDatetime(long an_seconds) {
        in_seconds = an_seconds;
    }

    public VBIDatetime Difference(VBIDatetime ao_outro) {
        return new VBIDatetime(in_seconds - ao_outro.in_seconds);
    }
}
