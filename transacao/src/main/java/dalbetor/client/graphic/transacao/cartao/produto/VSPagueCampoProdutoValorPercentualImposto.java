/*
 * Text field labelled "Percentual de imposto", bound to the transaction's
 * is_produto_percentual_imposto attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueCampoProdutoValorPercentualImposto extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoProdutoValorPercentualImposto() {
        super("Percentual de imposto", "is_produto_percentual_imposto");
    }
}
