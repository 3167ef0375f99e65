/*
 * Text field labelled "Valor unitário", bound to the transaction's is_produto_valor_unitario
 * attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueCampoProdutoValorUnitario extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoProdutoValorUnitario() {
        super("Valor unitário", "is_produto_valor_unitario");
    }
}
