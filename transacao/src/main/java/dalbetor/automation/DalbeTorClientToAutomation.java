/*
 * Reply for the automation. The constructor sets a single message; the return code and options
 * start null.
 */
package dalbetor.automation;

public class DalbeTorClientToAutomation {
    public String automacao_coleta_retorno;
    public String[] automacao_coleta_mensagem;
    public String[] automacao_coleta_opcao;

    public DalbeTorClientToAutomation(String as_mensagem) {
        automacao_coleta_mensagem = new String[]{as_mensagem};
    }
}
