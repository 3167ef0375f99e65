/*
 * A frame titled with the message, which is also shown centred across the top. Visibility changes
 * through VisibleSet are ignored when ib_mostrar is false.
 */
package lib.graphic.window;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

// Never shown when ab_mostrar is false (hidden client)
public class VeSWindowProgress extends JFrame {
    public final boolean ib_mostrar;

    public VeSWindowProgress(String as_mensagem, boolean ab_mostrar) {
        super(as_mensagem);
        ib_mostrar = ab_mostrar;
        add(new JLabel(as_mensagem, SwingConstants.CENTER), BorderLayout.NORTH);
        setSize(320, 120);
    }

    /**
     * Only this method checks ib_mostrar; calling setVisible directly bypasses it.
     */
    public void VisibleSet(boolean ab_visible) {
        if (ib_mostrar) {
            setVisible(ab_visible);
        }
    }

    /**
     * Wraps a failure with its cause kept.
     */
    public static class VeSWindowProgressException extends Exception {
        public VeSWindowProgressException(Throwable ao_causa) {
            super(ao_causa);
        }
    }
}
