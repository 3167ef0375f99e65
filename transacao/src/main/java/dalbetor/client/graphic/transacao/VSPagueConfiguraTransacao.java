/*
 * Component with no visual part, so the window gives it no row. Its Configurar first calls
 * configuraTransacao when the parameter layout read through io_client_to_server is above 1, and
 * then filters the datastore by the transaction's is_tipo. A DalbeTorClientException from the
 * first step is rethrown as IllegalStateException, which skips the filter.
 */
package dalbetor.client.graphic.transacao;

import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.exception.DalbeTorClientException;

/**
 * Not shown: when configured it prepares the datastore for the transaction's type.
 */
public class VSPagueConfiguraTransacao implements DalbeTorTransacaoComponenteManipular {
    @Override
    public void Configurar(DalbeTorClientTransactionManager ao_transaction_manager) {
        try {
            if (ao_transaction_manager.io_client_to_server.ParameterInformationGet().getLayout() > 1) {
                ao_transaction_manager.io_client_to_server.configuraTransacao();
            }
        } catch (DalbeTorClientException ex) {
            throw new IllegalStateException(ex);
        }
        ao_transaction_manager.DatastoreGet().TransacaoTipoFiltrar(ao_transaction_manager.TransactionGet().is_tipo);
    }
}
