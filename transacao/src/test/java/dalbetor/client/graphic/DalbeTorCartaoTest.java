/*
 * Checks a confirmed sale's answer code and first receipt, and checks that cancelling a sale by
 * its NSU returns the card's balance to 1000.00.
 */
package dalbetor.client.graphic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import dalbetor.structure.DalbeTorTransacao;

public class DalbeTorCartaoTest extends DalbeTorTeste {
    @Test
    public void venda() throws Exception {
        DalbeTorTransacao lo_venda = Vender("4000000000000001", "100.00", "1\n");
        assertEquals("000", lo_venda.is_resposta);
        // The receipt shows the card number masked down to its last four digits.
        assertEquals("Cartao Vender\nVALOR: 100.00\nCARTAO: ****0001\nNSU: " + lo_venda.in_nsu, lo_venda.is_comprovante_primeira_via);
    }

    @Test
    public void cancelamento() throws Exception {
        DalbeTorTransacao lo_venda = Vender("4000000000000002", "50.00", "1\n");
        assertEquals("000", Processar("", "Administracao Cancelar", "is_documento_numero=" + lo_venda.in_nsu).is_resposta);
        assertEquals("SALDO DISPONIVEL: 1000.00", Saldo("4000000000000002"));
    }
}
