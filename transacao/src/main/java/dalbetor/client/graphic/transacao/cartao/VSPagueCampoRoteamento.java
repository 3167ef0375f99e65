/*
 * Text field for the transaction's is_roteamento attribute; its constructor is private, so
 * instances come only from getComponente.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueCampoRoteamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    private VSPagueCampoRoteamento() {
        super("Roteamento", "is_roteamento");
    }

    public static VSPagueCampoRoteamento getComponente() {
        return new VSPagueCampoRoteamento();
    }
}
