/*
 * Processing failure; the cause form copies the cause's message, which may be null.
 */
package dalbetor.exception;

public class DalbeTorProcessamentoException extends DalbeTorException {
    public DalbeTorProcessamentoException(String as_mensagem) {
        super(as_mensagem);
    }

    public DalbeTorProcessamentoException(Throwable ao_causa) {
        super(ao_causa.getMessage(), ao_causa);
    }
}
