/*
 * Drop-down "Atividade" offering "Comercio", "Servico" or "Industria" for the transaction's
 * is_produto_atividade; blank stores null.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueListaProdutoAtividade extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaProdutoAtividade() {
        super("Atividade", "is_produto_atividade", null, "Comercio", "Servico", "Industria");
    }
}
