/*
 * Button "Consultar" whose click edits the transaction's is_consulta in an input dialog.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueCampoBotaoConsultarGenerico extends dalbetor.client.graphic.transacao.DalbeTorBotaoGenerico {
    public VSPagueCampoBotaoConsultarGenerico() {
        super("Consultar", "is_consulta");
    }
}
