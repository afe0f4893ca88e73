/*
 * Shows one image at its natural size, loading it fully in the constructor so its width and height
 * are known for layout.
 */
package beldetia.marvin.view.swing.modules;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.JComponent;

public final class ImageViewCanvas extends JComponent {
	private Image image;

	public ImageViewCanvas(Image anImage) {
		image = anImage;
		// Waiting here lets getWidth and getHeight return real sizes; an interrupt is ignored.
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(anImage, 0);
		try {tracker.waitForAll();}
		catch(InterruptedException e) {}
	}
	
    public Dimension getMinimumSize() {
		return new Dimension(image.getWidth(null), image.getHeight(null));
    }

    public Dimension getPreferredSize() {
		return getMinimumSize();
    }

    public void paint(Graphics g) {
		g.drawImage(image, 0, 0, null);
    }

}
