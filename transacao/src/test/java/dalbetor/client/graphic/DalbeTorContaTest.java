/*
 * Pays a bill by card, adds a second bill through DalbeTorWindowContaCartaoProcessar, and checks
 * that both appear on one receipt with their sum. It also checks the refusal for a bill with no
 * barcode, and the balance after a sale.
 */
package dalbetor.client.graphic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import dalbetor.client.graphic.transacao.cartao.DalbeTorWindowContaCartaoProcessar;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorTransacao;

public class DalbeTorContaTest extends DalbeTorTeste {
    @Test
    public void pagamentoDeContas() throws Exception {
        DalbeTorClientTransactionManager lo_manager = Abrir("1\n", "Conta Pagar", "cartao.is_numero=4000000000000005", "conta.is_codigo_barra=111", "conta.is_valor=30", "conta.is_valor_total=35").io_transaction_manager;
        DalbeTorTransacao lo_transacao = lo_manager.TransactionGet();
        // The window takes the manager and transaction before the second bill's fields are filled
        // in below.
        new DalbeTorWindowContaCartaoProcessar(lo_manager, lo_transacao, true);
        // These edits go to the most recent bill in the transaction, with barcode 222 and value 5.
        lo_transacao.TransacaoContaUltimoGet().is_codigo_barra = "222";
        lo_transacao.TransacaoContaUltimoGet().is_valor = "5";
        lo_manager.io_wn_processar.Processar();
        assertEquals(2, lo_transacao.io_contas.size());
        // The first bill is listed with its total, 35, rather than its value of 30, and 35 + 5
        // gives the VALOR of 40.
        assertTrue(lo_manager.TransactionGet().is_comprovante_primeira_via.matches("(?s).*VALOR: 40\n.*\nCONTA 111 VALOR 35\nCONTA 222 VALOR 5"));
        assertEquals("CONTA SEM CODIGO DE BARRAS", Processar("", "Conta Pagar", "cartao.is_numero=4000000000000005", "conta.is_valor=10").is_resposta_video);
    }

    @Test
    public void saldoAposVenda() throws Exception {
        Vender("4000000000000006", "250.00", "1\n");
        // 1000.00 minus the 250.00 sale leaves 750.00.
        assertEquals("SALDO DISPONIVEL: 750.00", Saldo("4000000000000006"));
    }
}
