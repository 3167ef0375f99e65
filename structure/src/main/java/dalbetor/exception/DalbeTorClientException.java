/*
 * DalbeTorException with a public numeric code that stays zero unless it is set.
 */
package dalbetor.exception;

public class DalbeTorClientException extends DalbeTorException {
    public int in_code;

    public DalbeTorClientException(String as_mensagem) {
        super(as_mensagem);
    }
}
