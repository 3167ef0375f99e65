/*
 * Button "Consultar QR Code" whose click edits the transaction's is_qrcode_consulta in an input
 * dialog.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueBotaoTransacaoQrCodeConsultar extends dalbetor.client.graphic.transacao.DalbeTorBotaoGenerico {
    public VSPagueBotaoTransacaoQrCodeConsultar() {
        super("Consultar QR Code", "is_qrcode_consulta");
    }
}
