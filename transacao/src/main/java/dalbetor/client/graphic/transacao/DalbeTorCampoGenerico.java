package dalbetor.client.graphic.transacao;

import java.lang.reflect.Field;

import javax.swing.JTextField;

import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorTransacao;
import dalbetor.structure.DalbeTorTransacaoConta;

/**
 * Base of the text fields. Each is bound by name to a String attribute of the manager's
 * transaction, of its card data (names starting with "cartao.") or of a given bill. It shows the
 * value already there and writes what the operator enters.
 */
public class DalbeTorCampoGenerico extends JTextField implements DalbeTorTransacaoComponenteManipular {
    private final String is_atributo;
    private final DalbeTorTransacaoConta io_conta;

    public DalbeTorCampoGenerico(String as_rotulo, String as_atributo) {
        this(as_rotulo, as_atributo, null);
    }

    public DalbeTorCampoGenerico(String as_rotulo, String as_atributo, DalbeTorTransacaoConta ao_conta) {
        setName(as_rotulo);
        is_atributo = as_atributo;
        io_conta = ao_conta;
    }

    @Override
    public void Configurar(DalbeTorClientTransactionManager ao_transaction_manager) {
        setText(ValorGet(ao_transaction_manager.TransactionGet(), io_conta, is_atributo));
        // Every insert and removal in the text, typed or pasted, is written at once.
        getDocument().addUndoableEditListener(e -> ValorSet(ao_transaction_manager.TransactionGet(), io_conta, is_atributo, getText()));
    }

    public static String ValorGet(DalbeTorTransacao ao_transacao, DalbeTorTransacaoConta ao_conta, String as_atributo) {
        return Valor(ao_transacao, ao_conta, as_atributo, null, false);
    }

    /**
     * An empty value leaves the attribute null.
     */
    public static void ValorSet(DalbeTorTransacao ao_transacao, DalbeTorTransacaoConta ao_conta, String as_atributo, String as_valor) {
        Valor(ao_transacao, ao_conta, as_atributo, as_valor == null || as_valor.isEmpty() ? null : as_valor, true);
    }

    private static String Valor(DalbeTorTransacao ao_transacao, DalbeTorTransacaoConta ao_conta, String as_atributo, String as_valor, boolean ab_gravar) {
        Object lo_alvo = ao_conta != null ? ao_conta
                : !as_atributo.startsWith("cartao.") ? ao_transacao
                : ao_transacao.TransacaoCartaoGet() != null ? ao_transacao.TransacaoCartaoGet() : ao_transacao.TransacaoCartaoInstanciar();
        try {
            Field lo_campo = lo_alvo.getClass().getField(as_atributo.substring(as_atributo.indexOf('.') + 1));
            if (ab_gravar) {
                lo_campo.set(lo_alvo, as_valor);
            }
            return (String) lo_campo.get(lo_alvo);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Atributo desconhecido: " + as_atributo, ex);
        }
    }
}
