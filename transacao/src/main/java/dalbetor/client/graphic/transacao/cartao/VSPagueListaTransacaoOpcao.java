/*
 * Drop-down "Opção" storing "1", "2" or "3" as text in is_opcao.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueListaTransacaoOpcao extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaTransacaoOpcao() {
        super("Opção", "is_opcao", null, "1", "2", "3");
    }
}
