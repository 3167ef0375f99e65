/*
 * Base checked exception, built from a message and optionally a cause.
 */
package dalbetor.exception;

public class DalbeTorException extends Exception {
    public DalbeTorException(String as_mensagem) {
        super(as_mensagem);
    }

    public DalbeTorException(String as_mensagem, Throwable ao_causa) {
        super(as_mensagem, ao_causa);
    }
}
