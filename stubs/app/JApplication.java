/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package app;

import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * An application that runs in one window of a fixed size.
 */
public abstract class JApplication {
	/** The width of the window. */
	private final int width;
	/** The height of the window. */
	private final int height;
	/** The window, made by run(). */
	private JFrame frame;

	/**
	 * @param width the width of the window
	 * @param height the height of the window
	 */
	public JApplication(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Fills the content pane of the window; called on the Swing event thread before the window
	 * shows.
	 */
	public abstract void init();

	/**
	 * Makes the window, which exits on close, calls init() and shows the window, on the Swing
	 * event thread.
	 */
	public void run() {
		SwingUtilities.invokeLater(() -> {
			frame = new JFrame();
			frame.setSize(width, height);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			init();
			frame.setVisible(true);
		});
	}

	/**
	 * @return the content pane of the window
	 */
	public Container getContentPane() {
		return frame.getContentPane();
	}
}
