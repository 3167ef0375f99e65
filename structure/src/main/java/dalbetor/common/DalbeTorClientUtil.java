/*
 * Constant strings shared by the client and the server stub: the transaction type names, the
 * Shipay network name, a service name, and the automation return codes, "0" for a confirmed
 * approval and "-1" for any other outcome.
 */
package dalbetor.common;

public final class DalbeTorClientUtil {
    /**
     * These are used as switch case labels, so each must stay a compile-time constant literal.
     */
    public static final String TRANSACAO_TIPO_CARTAO_VENDER = "Cartao Vender";
    public static final String TRANSACAO_TIPO_ADMINISTRACAO_CANCELAR = "Administracao Cancelar";
    public static final String TRANSACAO_TIPO_CONTA_PAGAR = "Conta Pagar";
    public static final String TRANSACAO_TIPO_CARTAO_CONSULTAR_SALDO = "Cartao Consultar Saldo";
    public static final String TRANSACAO_TIPO_DIGITAL_PAGAR = "Digital Pagar";
    public static final String TRANSACAO_TIPO_DIGITAL_CONSULTAR = "Digital Consultar";

    public static final String TRANSACAO_REDE_SHIPAY = "Shipay";

    public static final String SERVICE_DALBETOR_TRANSACAO = "DalbeTorTransacao";

    public static final String RETURN_CODE_SUCESS_CONFIRMATION = "0";
    public static final String RETURN_CODE_ERROR_INDEFINED = "-1";
}
