/*
 * Text field labelled "Valor total do produto", bound to the transaction's is_produto_valor_total
 * attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueCampoProdutoValorTotal extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoProdutoValorTotal() {
        super("Valor total do produto", "is_produto_valor_total");
    }
}
