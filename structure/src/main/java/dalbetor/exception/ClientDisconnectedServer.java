/*
 * Checked exception that wraps only a cause and adds no message of its own.
 */
package dalbetor.exception;

public class ClientDisconnectedServer extends Exception {
    public ClientDisconnectedServer(Throwable ao_causa) {
        super(ao_causa);
    }
}
