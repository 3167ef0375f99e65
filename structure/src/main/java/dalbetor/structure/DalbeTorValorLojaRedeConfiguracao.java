/*
 * Serializable wrapper around one nested configuration. Its timeout stays null until set, and the
 * processing button then uses 120 seconds.
 */
package dalbetor.structure;

import java.io.Serializable;

import lib.type.VeSInteger;

public class DalbeTorValorLojaRedeConfiguracao implements Serializable {
    public final Configuracao io_configuracao = new Configuracao();

    public static class Configuracao implements Serializable {
        // Seconds
        public VeSInteger in_timeout;
    }
}
