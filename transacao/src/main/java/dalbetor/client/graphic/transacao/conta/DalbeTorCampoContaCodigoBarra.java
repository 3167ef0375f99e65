/*
 * Passes the label "Código de barras", the key "is_codigo_barra" and the given
 * DalbeTorTransacaoConta on to DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.conta;

import dalbetor.structure.DalbeTorTransacaoConta;

public class DalbeTorCampoContaCodigoBarra extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoContaCodigoBarra(DalbeTorTransacaoConta ao_conta) {
        super("Código de barras", "is_codigo_barra", ao_conta);
    }
}
