/*
 * Starts the image viewer and holds the Swing helpers its windows share. main loads each
 * command-line path through the default Toolkit and opens one ImageViewFrame per path, passing the
 * image, this panel and the path through an "init" callback. A frame can then use the panel to add
 * a Help menu, receive key events and dispose itself.
 */
package beldetia.marvin.view.swing;

import beldetia.marvin.view.swing.modules.ImageViewFrame;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ViewPanel extends JPanel {
	public static void main(String[] args) {
		ViewPanel viewPanel = new ViewPanel();
		for (int i = 0; i < args.length; i++) {
			// Toolkit images load lazily, so a bad path is not reported here.
			Image image = Toolkit.getDefaultToolkit().getImage(args[i]);
			ImageViewFrame frame = new ImageViewFrame();
			frame.callback("init", new Object[] {image, viewPanel, args[i]});
			frame.setVisible(true);
		}
	}

	public static void allowKeyListener(Component component, KeyListener listener) {
		// Key events reach only a focusable component, so focus is enabled first.
		component.setFocusable(true);
		component.addKeyListener(listener);
	}

	public void addHelpMenu(JMenuBar bar, boolean extended, Component parent) {
		JMenu menu = new JMenu("Help");
		menu.setMnemonic('H');
		menu.add("About").addActionListener(e -> JOptionPane.showMessageDialog(parent, "Marvin"));
		bar.add(menu);
	}

	public void hideWindow(Window window) {
		window.dispose();
	}
}
