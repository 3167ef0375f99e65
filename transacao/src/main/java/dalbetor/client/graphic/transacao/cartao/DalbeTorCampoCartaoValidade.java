/*
 * Text field labelled "Validade (MM/AA)", bound to the card data's is_validade; any text is stored
 * unchecked.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoCartaoValidade extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoCartaoValidade() {
        super("Validade (MM/AA)", "cartao.is_validade");
    }
}
