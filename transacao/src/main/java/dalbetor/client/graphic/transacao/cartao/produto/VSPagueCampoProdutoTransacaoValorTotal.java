/*
 * Text field labelled "Valor total da transação", bound to the transaction's
 * is_produto_transacao_valor_total attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueCampoProdutoTransacaoValorTotal extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoProdutoTransacaoValorTotal() {
        super("Valor total da transação", "is_produto_transacao_valor_total");
    }
}
