/*
 * Runs hidden clients against the server stub and checks the refusal text for an expired card, an
 * amount over the remaining balance and a cancel of an unknown document. It also checks that a
 * sale the automation does not confirm leaves the balance untouched.
 */
package dalbetor.client.graphic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DalbeTorCartaoRecusaTest extends DalbeTorTeste {
    @Test
    public void recusas() throws Exception {
        // The validity 01/20 is in the past, unlike the 12/40 that Vender uses.
        assertEquals("CARTAO VENCIDO", Processar("", "Cartao Vender", "is_valor=1", "cartao.is_numero=4000000000000003", "cartao.is_validade=01/20").is_resposta_video);
        Vender("4000000000000003", "600.00", "1\n");
        // After the confirmed 600.00 sale, a card starting at 1000.00 has 400.00 left, so 400.01
        // is over by 0.01.
        assertEquals("SALDO INSUFICIENTE", Vender("4000000000000003", "400.01", "").is_resposta_video);
        assertEquals("TRANSACAO ORIGINAL NAO ENCONTRADA", Processar("", "Administracao Cancelar", "is_documento_numero=99999").is_resposta_video);
    }

    @Test
    public void semConfirmacaoDesfaz() throws Exception {
        // The automation answers "0" instead of "1", and the balance stays at its starting
        // 1000.00.
        Vender("4000000000000004", "100.00", "0\n");
        assertEquals("SALDO DISPONIVEL: 1000.00", Saldo("4000000000000004"));
    }
}
