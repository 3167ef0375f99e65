/*
 * Builds a scrollable window that stacks transaction components in rows, each with a name label
 * above its control. Rows are placed at absolute pixel positions computed from the width, row
 * height, label width and spacing given to the constructor. The last processing button among the
 * components is kept so that Processar can trigger it.
 */
package dalbetor.client.graphic.transacao;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorTransacao;

/**
 * Base transaction window: one row a component, under a label with its name.
 */
public class DalbeTorWindowTransacaoProcessar extends JFrame {
    protected static final Logger LOGGER = LoggerFactory.getLogger(DalbeTorWindowTransacaoProcessar.class);

    protected final DalbeTorClientTransactionManager io_transaction_manager;
    protected final DalbeTorTransacao io_parameters;
    protected final DalbeTorClient io_client;
    private final int in_largura, in_altura_linha, in_largura_rotulo, in_espaco;
    /**
     * Last DalbeTorBotaoBaseProcessarGenerico in the component array, or null when there is none.
     */
    private DalbeTorBotaoBaseProcessarGenerico io_botao_processar;

    public DalbeTorWindowTransacaoProcessar(String as_title, int an_largura, int an_altura_linha, int an_largura_rotulo, int an_espaco, DalbeTorClientTransactionManager ao_transaction_manager, DalbeTorTransacao ao_parameters, DalbeTorTransacaoComponenteManipular[] ao_component) {
        super(as_title);
        in_largura = an_largura;
        in_altura_linha = an_altura_linha;
        in_largura_rotulo = an_largura_rotulo;
        in_espaco = an_espaco;
        io_transaction_manager = ao_transaction_manager;
        io_parameters = ao_parameters;
        io_client = ao_transaction_manager.io_client;
        // Runs last because it reads the sizes stored above; a subclass override would run before
        // that subclass's own fields are set.
        Inicializar(ao_component);
    }

    // Components that are not Swing components are not shown
    protected void Inicializar(DalbeTorTransacaoComponenteManipular[] ao_lista_componentes) throws IllegalStateException {
        JPanel lo_painel = new JPanel(null);
        int ln_y = in_espaco;
        for (DalbeTorTransacaoComponenteManipular lo_componente : ao_lista_componentes) {
            if (lo_componente instanceof JComponent) {
                JComponent lo_swing = (JComponent) lo_componente;
                JLabel lo_rotulo = new JLabel(lo_swing.getName());
                // With row height 60 and spacing 10, the label is 60/2 - 10/2 = 25 px tall and the
                // control starts at y+25 with height 30, leaving 5 px before the next row; at
                // width 400 the control is 380 wide.
                lo_rotulo.setBounds(in_espaco, ln_y, in_largura_rotulo, in_altura_linha / 2 - in_espaco / 2);
                lo_swing.setBounds(in_espaco, ln_y + in_altura_linha / 2 - in_espaco / 2, in_largura - 2 * in_espaco, in_altura_linha / 2);
                lo_painel.add(lo_rotulo);
                lo_painel.add(lo_swing);
                ln_y += in_altura_linha;
            }
            // This is checked separately from the Swing test, so a processing button is both laid
            // out and remembered.
            if (lo_componente instanceof DalbeTorBotaoBaseProcessarGenerico) {
                io_botao_processar = (DalbeTorBotaoBaseProcessarGenerico) lo_componente;
            }
        }
        // The preferred height is the final y, so the scroll pane reaches the last row.
        lo_painel.setPreferredSize(new Dimension(in_largura, ln_y));
        JScrollPane lo_rolagem = new JScrollPane(lo_painel);
        lo_rolagem.getVerticalScrollBar().setUnitIncrement(in_altura_linha);
        setContentPane(lo_rolagem);
        // Height is capped at 700: twelve rows of 60 with spacing 10 give y = 730, so 790 becomes
        // 700 and the rest is reached by scrolling.
        setSize(in_largura + 40, Math.min(ln_y + 60, 700));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    // Hidden client
    public void Processar() {
        // Needs a processing button among the components given to Inicializar, or the field is
        // still null here.
        io_botao_processar.Processar();
    }
}
