/*
 * Stand-in for the PIN-pad device: a contactless reader whose 2 x 16 display is standard output.
 */
package dalbetor.stub;

import java.util.Arrays;
import java.util.stream.Collectors;

public class DalbeTorPinpadStub {
    public boolean ib_pinpad_hardware_contactless = true;

    public boolean Connected() {
        return true;
    }

    public void PP_Display(String as_texto) {
        System.out.println("[PIN-pad] " + as_texto.replace("\n", " | "));
    }

    /**
     * Fits the text to two lines of 16 characters; a single long line wraps to the second.
     */
    public String DisplayFormatar(String as_texto) {
        String ls_texto = as_texto.contains("\n") || as_texto.length() <= 16 ? as_texto : as_texto.substring(0, 16) + "\n" + as_texto.substring(16);
        return Arrays.stream(ls_texto.split("\n")).limit(2).map(ls -> ls.length() > 16 ? ls.substring(0, 16) : ls).collect(Collectors.joining("\n"));
    }
}
