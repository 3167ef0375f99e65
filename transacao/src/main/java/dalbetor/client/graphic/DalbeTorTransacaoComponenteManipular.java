package dalbetor.client.graphic;

import dalbetor.client.interaction.DalbeTorClientTransactionManager;

/**
 * A part of a transaction window. Configurar hands it the manager before the window lays it out.
 */
public interface DalbeTorTransacaoComponenteManipular {
    void Configurar(DalbeTorClientTransactionManager ao_transaction_manager);
}
