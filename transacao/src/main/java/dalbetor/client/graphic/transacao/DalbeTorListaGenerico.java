/*
 * Drop-down bound to one String attribute through DalbeTorCampoGenerico.ValorGet and ValorSet. It
 * therefore uses the same choice of target: the given bill, else card data for names starting with
 * "cartao.", else the transaction. It also follows the same rule of storing null for an empty
 * value.
 */
package dalbetor.client.graphic.transacao;

import javax.swing.JComboBox;

import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorTransacaoConta;

/**
 * Base of the lists: fixed options bound like DalbeTorCampoGenerico. The blank first option leaves
 * the attribute empty.
 */
public class DalbeTorListaGenerico extends JComboBox<String> implements DalbeTorTransacaoComponenteManipular {
    private final String is_atributo;
    private final DalbeTorTransacaoConta io_conta;

    public DalbeTorListaGenerico(String as_rotulo, String as_atributo, DalbeTorTransacaoConta ao_conta, String... as_opcoes) {
        // Index 0 is the blank option, which ValorSet stores as null.
        addItem("");
        for (String ls_opcao : as_opcoes) {
            addItem(ls_opcao);
        }
        setName(as_rotulo);
        is_atributo = as_atributo;
        io_conta = ao_conta;
    }

    @Override
    public void Configurar(DalbeTorClientTransactionManager ao_transaction_manager) {
        setSelectedItem(DalbeTorCampoGenerico.ValorGet(ao_transaction_manager.TransactionGet(), io_conta, is_atributo));
        // The listener is added after the initial selection, so loading the stored value does not
        // write it back; every later selection does.
        addActionListener(e -> DalbeTorCampoGenerico.ValorSet(ao_transaction_manager.TransactionGet(), io_conta, is_atributo, (String) getSelectedItem()));
    }
}
