/*
 * Drives ImageViewFrame through its "init" callback on live, visible Swing windows. open builds a
 * shown frame around a 4x3 image. The tests expect main to title each window with its path and
 * size the first content component to its image. They expect a non-image first argument to leave
 * no menu bar. The Close item, Escape and a window-closing event should each dispose the frame,
 * while other keys should not. About should show a dialog reading Marvin.
 */
package beldetia.marvin.view.swing.modules;

import static org.junit.Assert.*;

import beldetia.marvin.view.swing.ViewPanel;
import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import javax.swing.*;
import org.junit.Test;

public class ImageViewFrameTest {
	static ImageViewFrame open() {
		ImageViewFrame f = new ImageViewFrame();
		f.callback("init", new Object[] {new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), new ViewPanel(), "t"});
		f.setVisible(true);
		return f;
	}

	@Test
	public void mainOpensEachImageInItsOwnWindow() throws Exception {
		String[] names = new String[2];
		for (int i = 0; i < 2; i++) {
			names[i] = File.createTempFile("image", ".png").getPath();
			// Sizes 5x7 and 6x6 differ, so each window proves it got its own file.
			ImageIO.write(new BufferedImage(5 + i, 7 - i, BufferedImage.TYPE_INT_RGB), "png", new File(names[i]));
		}
		ViewPanel.main(names);
		int found = 0;
		// getFrames lists frames from every test, so only showing frames titled with a temp path
		// count.
		for (Frame f : Frame.getFrames())
			for (int i = 0; i < 2; i++)
				if (f.isShowing() && f.getTitle().equals(names[i])) {
					JFrame frame = (JFrame) f;
					assertEquals(new Dimension(5 + i, 7 - i), frame.getContentPane().getComponent(0).getPreferredSize());
					assertEquals("Help", frame.getJMenuBar().getMenu(1).getText());
					found++;
				}
		assertEquals(2, found);
	}

	@Test
	public void initWithoutImageLeavesFrameAsItWas() {
		ImageViewFrame f = new ImageViewFrame();
		f.callback("init", new Object[] {"x", new ViewPanel(), "t"});
		assertNull(f.getJMenuBar());
	}

	@Test
	public void closeMenuEscapeAndCloseButtonDisposeTheWindow() {
		ImageViewFrame menu = open(), key = open(), button = open();
		menu.getJMenuBar().getMenu(0).getItem(0).doClick();
		button.dispatchEvent(new WindowEvent(button, WindowEvent.WINDOW_CLOSING));
		KeyListener listener = key.getKeyListeners()[0];
		// The listener is called directly, so the test does not depend on keyboard focus.
		listener.keyPressed(new KeyEvent(key, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
		assertTrue(key.isDisplayable());
		listener.keyPressed(new KeyEvent(key, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, '\u001b'));
		assertFalse(menu.isDisplayable() || key.isDisplayable() || button.isDisplayable());
	}

	@Test(timeout = 9000)
	public void aboutShowsTheProgramName() {
		// showMessageDialog blocks until dismissed, so the click runs on its own thread while this
		// one polls; the timeout ends the loop if no dialog appears.
		new Thread(open().getJMenuBar().getMenu(1).getItem(0)::doClick).start();
		while (true)
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing()) {
					assertEquals("Marvin", ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage());
					w.dispose();
					return;
				}
	}
}
