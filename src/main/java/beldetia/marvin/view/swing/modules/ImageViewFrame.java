/*
 * Shows an image in a window that is set up through the callback interface. An "init" message
 * carries the image, a ViewPanel and an optional title, then init builds a File menu and a help
 * menu and adds an ImageViewCanvas. Closing the window or pressing Escape asks the ViewPanel to
 * hide it.
 */
package beldetia.marvin.view.swing.modules;

import beldetia.marvin.swing.BasicActions;
import beldetia.marvin.util.CallbackIface;
import beldetia.marvin.view.swing.ViewPanel;

import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public final class ImageViewFrame extends JFrame implements CallbackIface, KeyListener, WindowListener {
	private BasicActions actions;
	private ViewPanel viewPanel;
	private ImageViewCanvas canvas;

	public ImageViewFrame() {
		addWindowListener(this);
		ViewPanel.allowKeyListener(this, this);
		actions = new BasicActions();
		actions.addWindowCloseAction(this, this);
	}

	/**
	 * Expects data as an Object array holding an image, a ViewPanel and a title; other message
	 * types, or a first element that is not an Image, do nothing.
	 */
	public Object callback(String msgType, Object data) {
		if (msgType.equals("init")) {
			Object[] args = (Object[]) data;
			if (args[0] instanceof Image) {
				Image anImage = (Image) args[0];
				viewPanel     = (ViewPanel) args[1];
				String title  = (String) args[2];
				if (title != null) {
					setTitle(title);
				}
				init(anImage);
			}
		}
		return null;
	}

	/**
	 * viewPanel must already be set, as the init callback does, before this runs.
	 */
	public void init(Image anImage) {
		JMenuBar bar = new JMenuBar();
		setJMenuBar(bar);
		
		JMenu menu = BasicActions.createFileMenu();
		menu.setMnemonic('F');
		actions.getWindowCloseAction().addTo(menu, 0);
		bar.add(menu);
		
		viewPanel.addHelpMenu(bar, false, null);

		// Clearing the content pane first lets a repeated init replace the old canvas instead of
		// adding a second one.
		getContentPane().removeAll();
		getContentPane().setLayout(new GridLayout(1, 1));
		getContentPane().add(canvas = new ImageViewCanvas(anImage));
		pack();
	}

	public void windowOpened(WindowEvent e) {}
	public void windowClosing(WindowEvent e) {
		viewPanel.hideWindow(this);
	}
	public void windowClosed(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}

	public void paint() {}
	public void keyReleased(KeyEvent e) {}
	public void keyPressed (KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			viewPanel.hideWindow(this);
		}
	}
	public void keyTyped   (KeyEvent e) {}
}
