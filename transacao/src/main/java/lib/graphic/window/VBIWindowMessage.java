/*
 * Shows a VBIMensagem in a modal option dialog and returns the option object the user picked from
 * its io_opcoes.
 */
package lib.graphic.window;

import javax.swing.JOptionPane;

import dalbetor.structure.VBIMensagem;

// The options are compared by reference
public final class VBIWindowMessage {
    public static final Object YES_OPTION = "Sim";
    public static final Object NO_OPTION = "Não";
    /**
     * The array holds the same instances as the two constants, so a value returned from it matches
     * them with ==.
     */
    public static final Object[] YES_NO_OPTIONS = {YES_OPTION, NO_OPTION};

    // null when the dialog is closed
    public static Object Mostrar(VBIMensagem ao_mensagem) {
        int ln_opcao = JOptionPane.showOptionDialog(null, ao_mensagem.is_mensagem, ao_mensagem.is_titulo, JOptionPane.DEFAULT_OPTION, ao_mensagem.in_tipo, null, ao_mensagem.io_opcoes, ao_mensagem.io_opcao_padrao);
        // showOptionDialog returns an index into io_opcoes, or a negative value when the dialog is
        // closed without a choice.
        return ln_opcao < 0 ? null : ao_mensagem.io_opcoes[ln_opcao];
    }
}
