/*
 * Text field labelled "Parcelas da consulta crediário", bound to the transaction's
 * is_crediario_parcelas attribute.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueClientTransacaoCartaoConsultaCrediarioParcelas extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueClientTransacaoCartaoConsultaCrediarioParcelas() {
        super("Parcelas da consulta crediário", "is_crediario_parcelas");
    }
}
