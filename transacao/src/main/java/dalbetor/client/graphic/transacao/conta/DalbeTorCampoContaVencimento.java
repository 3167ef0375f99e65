/*
 * Passes the label "Vencimento", the key "is_vencimento" and the given DalbeTorTransacaoConta on
 * to DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.conta;

import dalbetor.structure.DalbeTorTransacaoConta;

public class DalbeTorCampoContaVencimento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoContaVencimento(DalbeTorTransacaoConta ao_conta) {
        super("Vencimento", "is_vencimento", ao_conta);
    }
}
