/*
 * Opens a progress window titled with the current transaction's is_codigo_barra, shows the QR
 * image when one is given, and shows a countdown to the timeout. A one-second Swing timer
 * refreshes the countdown on the event thread. Run shows the window, runs the given method on the
 * calling thread, then stops the timer and disposes the window, whatever the outcome.
 */
package dalbetor.common.graphic;

import java.awt.BorderLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import image.VBIImage;
import lib.graphic.window.VeSWindowProgress;
import lib.type.VeSInteger;
import lib.type.VeSMethod;

import dalbetor.client.interaction.DalbeTorClientTransactionManager;

/**
 * Shows the payment code, its QR image and a countdown from the timeout.
 */
public class VSPagueCodigoBarraMostrar extends VeSWindowProgress {
    private final long in_limite;
    private final JLabel io_contador = new JLabel("", SwingConstants.CENTER);
    private final Timer io_timer = new Timer(1000, e -> ContadorMostrar());

    public VSPagueCodigoBarraMostrar(DalbeTorClientTransactionManager ao_transaction_manager, VeSInteger ao_timeout, boolean ab_mostrar, VBIImage ao_qrcode) {
        // The window can only be shown when both the caller and the session's progress window
        // allow it.
        super(ao_transaction_manager.TransactionGet().is_codigo_barra, ab_mostrar && ao_transaction_manager.io_wn_progress.ib_mostrar);
        // The 1000L makes the product a long; a timeout of 120 puts the limit 120000 ms after now.
        in_limite = System.currentTimeMillis() + ao_timeout.intValue() * 1000L;
        if (ao_qrcode != null) {
            add(new JLabel(ao_qrcode), BorderLayout.CENTER);
        }
        add(io_contador, BorderLayout.SOUTH);
        // Fills the label right away, because the timer first fires only after 1000 ms.
        ContadorMostrar();
        setSize(480, 380);
    }

    // Milliseconds
    public long getContadorTimeout() {
        // Clamped so the countdown stops at 0 once the limit has passed, instead of going
        // negative.
        return Math.max(0, in_limite - System.currentTimeMillis());
    }

    private void ContadorMostrar() {
        // Integer division rounds down: 1999 ms left shows "1 s".
        io_contador.setText("Tempo restante: " + getContadorTimeout() / 1000 + " s");
    }

    // Rethrows what the method threw
    public void Run(VeSMethod ao_metodo, Object[] ao_argumentos) throws Exception {
        VisibleSet(true);
        io_timer.start();
        try {
            ao_metodo.Invoke(ao_argumentos);
        } catch (InvocationTargetException ex) {
            // Errors are rethrown unchanged; any other cause is thrown as an Exception, so the
            // caller sees the method's own exception.
            if (ex.getCause() instanceof Error) {
                throw (Error) ex.getCause();
            }
            throw (Exception) ex.getCause();
        } catch (ReflectiveOperationException ex) {
            // Other reflection failures, such as access problems, are wrapped instead of being
            // rethrown as they are.
            throw new VeSWindowProgressException(ex);
        } finally {
            io_timer.stop();
            dispose();
        }
    }
}
