/*
 * Text field labelled "Quantidade", bound to the transaction's is_produto_quantidade and kept as
 * text.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueCampoProdutoQuantidade extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoProdutoQuantidade() {
        super("Quantidade", "is_produto_quantidade");
    }
}
