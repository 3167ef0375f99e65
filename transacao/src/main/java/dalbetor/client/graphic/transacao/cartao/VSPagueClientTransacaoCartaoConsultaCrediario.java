/*
 * Button "Consulta crediário" whose click edits the transaction's is_crediario_consulta in an
 * input dialog.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueClientTransacaoCartaoConsultaCrediario extends dalbetor.client.graphic.transacao.DalbeTorBotaoGenerico {
    public VSPagueClientTransacaoCartaoConsultaCrediario() {
        super("Consulta crediário", "is_crediario_consulta");
    }
}
