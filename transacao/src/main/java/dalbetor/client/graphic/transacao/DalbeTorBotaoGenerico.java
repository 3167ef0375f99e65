package dalbetor.client.graphic.transacao;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;

/**
 * Base of the buttons other than processing buttons: a click asks the operator for the value of
 * the bound transaction attribute in a dialog.
 */
public class DalbeTorBotaoGenerico extends JButton implements DalbeTorTransacaoComponenteManipular {
    private final String is_atributo;

    public DalbeTorBotaoGenerico(String as_rotulo, String as_atributo) {
        super(as_rotulo);
        setName(as_rotulo);
        is_atributo = as_atributo;
    }

    @Override
    public void Configurar(DalbeTorClientTransactionManager ao_transaction_manager) {
        addActionListener(e -> {
            String ls_valor = JOptionPane.showInputDialog(this, getName(), DalbeTorCampoGenerico.ValorGet(ao_transaction_manager.TransactionGet(), null, is_atributo));
            // Cancelling the dialog keeps the value
            if (ls_valor != null) {
                DalbeTorCampoGenerico.ValorSet(ao_transaction_manager.TransactionGet(), null, is_atributo, ls_valor);
            }
        });
    }
}
