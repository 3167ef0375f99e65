/*
 * Drives a digital payment: the client processes on its own thread, and once a payment code
 * appears the test pays it through the server stub and checks approval. With no payment, the
 * time-out from DalbeTorTeste's two-second setting ends with "TO", and a later payment is refused.
 */
package dalbetor.client.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorTransacao;

public class DalbeTorDigitalTest extends DalbeTorTeste {
    // Paid through the stand-in once the payment code has arrived
    private static DalbeTorTransacao Pagar(String as_rede) throws Exception {
        DalbeTorClientTransactionManager lo_manager = Abrir("1\n", "Digital Pagar", "is_rede=" + as_rede, "is_valor=10.00").io_transaction_manager;
        // Processar blocks while waiting for the payment, so it runs on its own thread while this
        // thread pays.
        Thread lo_processo = new Thread(lo_manager.io_wn_processar::Processar);
        lo_processo.start();
        // Polls every 20 ms until the server has delivered the payment code.
        while (lo_manager.TransactionGet().is_codigo_barra == null) {
            Thread.sleep(20);
        }
        assertTrue(io_servidor.Pagar(lo_manager.TransactionGet().in_nsu.intValue()));
        lo_processo.join();
        assertEquals("000", lo_manager.TransactionGet().is_resposta);
        return lo_manager.TransactionGet();
    }

    @Test
    public void shipay() throws Exception {
        assertEquals("PAGAMENTO APROVADO", Pagar("Shipay").is_resposta_video);
    }

    @Test
    public void outraRede() throws Exception {
        // With a network other than Shipay, the transaction keeps its type "Digital Pagar".
        assertEquals("Digital Pagar", Pagar("Cielo").is_tipo);
    }

    @Test
    public void tempoEsgotado() throws Exception {
        // No one pays, so processing ends after the configured timeout.
        DalbeTorTransacao lo_transacao = Processar("", "Digital Pagar", "is_rede=Shipay", "is_valor=10.00");
        assertEquals("TO", lo_transacao.is_resposta);
        Thread.sleep(300); // leg 3 reaches the stand-in
        assertFalse(io_servidor.Pagar(lo_transacao.in_nsu.intValue()));
    }
}
