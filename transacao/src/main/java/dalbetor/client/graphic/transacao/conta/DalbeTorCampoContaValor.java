/*
 * Passes the label "Valor da conta", the key "is_valor" and the given DalbeTorTransacaoConta on to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.conta;

import dalbetor.structure.DalbeTorTransacaoConta;

public class DalbeTorCampoContaValor extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoContaValor(DalbeTorTransacaoConta ao_conta) {
        super("Valor da conta", "is_valor", ao_conta);
    }
}
