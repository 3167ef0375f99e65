/*
 * Starts one server stub for the whole JVM, then builds and runs hidden clients the same way main
 * does. Vender, Saldo and Processar wrap the command-line style arguments the clients take.
 */
package dalbetor.client.graphic;

import java.io.ByteArrayInputStream;

import org.junit.BeforeClass;

import dalbetor.structure.DalbeTorTransacao;
import dalbetor.stub.DalbeTorServerStub;

// Hidden clients, started as main starts them, against the server stand-in
public abstract class DalbeTorTeste {
    protected static DalbeTorServerStub io_servidor;

    @BeforeClass
    public static void ServidorIniciar() throws Exception {
        // @BeforeClass runs once per test class, so the static check keeps every class on the same
        // stub and the same card balances.
        if (io_servidor == null) {
            // Both properties are set before any client is built.
            System.setProperty("dalbetor.timeout", "2");
            // The stub is asked for port 0, and the port it actually uses is read back through
            // PortaGet.
            io_servidor = new DalbeTorServerStub(0);
            System.setProperty("dalbetor.porta", String.valueOf(io_servidor.PortaGet()));
            DalbeTorClient.VISIBLE = false;
        }
    }

    // as_automacao: the automation's answer on standard input
    protected static DalbeTorClient Abrir(String as_automacao, String... as_args) throws Exception {
        // System.in is global, so each Abrir replaces the automation input for every reader in the
        // JVM.
        System.setIn(new ByteArrayInputStream(as_automacao.getBytes()));
        DalbeTorClient lo_client = new DalbeTorClient();
        lo_client.JanelaAbrir(as_args);
        return lo_client;
    }

    protected static DalbeTorTransacao Processar(String as_automacao, String... as_args) throws Exception {
        DalbeTorClient lo_client = Abrir(as_automacao, as_args);
        lo_client.io_transaction_manager.io_wn_processar.Processar();
        return lo_client.io_transaction_manager.TransactionGet();
    }

    protected static DalbeTorTransacao Vender(String as_cartao, String as_valor, String as_automacao) throws Exception {
        // The validity 12/40 keeps the card from being refused as expired.
        return Processar(as_automacao, "Cartao Vender", "is_valor=" + as_valor, "cartao.is_numero=" + as_cartao, "cartao.is_validade=12/40");
    }

    protected static String Saldo(String as_cartao) throws Exception {
        return Processar("", "Cartao Consultar Saldo", "cartao.is_numero=" + as_cartao).is_resposta_video;
    }
}
