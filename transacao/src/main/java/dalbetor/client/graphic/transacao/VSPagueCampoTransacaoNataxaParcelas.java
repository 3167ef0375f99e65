/*
 * Text field labelled "Parcelas (Nataxa)", bound to the transaction's is_nataxa_parcelas
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueCampoTransacaoNataxaParcelas extends DalbeTorCampoGenerico {
    public VSPagueCampoTransacaoNataxaParcelas() {
        super("Parcelas (Nataxa)", "is_nataxa_parcelas");
    }
}
