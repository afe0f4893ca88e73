/*
 * Builds Swing menu pieces: a plain File menu and a Close action that, when fired, hands the given
 * listener a synthesized WINDOW_CLOSING event for the window, so a menu close runs the same
 * handler as the title-bar button.
 */
package beldetia.marvin.swing;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.JMenu;

public final class BasicActions {
	/**
	 * Stays null until addWindowCloseAction runs, and each later call replaces it.
	 */
	private BasicAction windowCloseAction;

	public static JMenu createFileMenu() {
		return new JMenu("File");
	}

	public void addWindowCloseAction(final Window window, final WindowListener listener) {
		windowCloseAction = new BasicAction("Close") {
			public void actionPerformed(ActionEvent e) {
				listener.windowClosing(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
			}
		};
	}

	public BasicAction getWindowCloseAction() {
		return windowCloseAction;
	}

	public abstract static class BasicAction extends AbstractAction {
		public BasicAction(String name) {
			super(name);
		}

		/**
		 * insert(Action, int) builds a menu item bound to this action at that position.
		 */
		public void addTo(JMenu menu, int index) {
			menu.insert(this, index);
		}
	}
}
