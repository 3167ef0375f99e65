/*
 * Passes the label "Valor total da conta", the key "is_valor_total" and the given
 * DalbeTorTransacaoConta on to DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.conta;

import dalbetor.structure.DalbeTorTransacaoConta;

public class VSPagueCampoContaValorTotal extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoContaValorTotal(DalbeTorTransacaoConta ao_conta) {
        super("Valor total da conta", "is_valor_total", ao_conta);
    }
}
