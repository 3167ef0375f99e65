/*
 * Builds an ImageIcon from encoded image bytes, scaled to the given width and height. Because the
 * constructor is private, ImageCreate is the only way to get an instance.
 */
package image;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class VBIImage extends ImageIcon {
    private VBIImage(Image ao_imagem) {
        super(ao_imagem);
    }

    // null when the bytes are no image
    public static VBIImage ImageCreate(byte[] ah_bytes, int an_largura, int an_altura) {
        try {
            BufferedImage lo_imagem = ImageIO.read(new ByteArrayInputStream(ah_bytes));
            // ImageIO.read returns null when no installed reader recognises the bytes. The scaling
            // is to the exact size given, so the aspect ratio is not kept.
            return lo_imagem == null ? null : new VBIImage(lo_imagem.getScaledInstance(an_largura, an_altura, Image.SCALE_SMOOTH));
        } catch (IOException ex) {
            return null;
        }
    }
}
