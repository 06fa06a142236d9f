/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

import javax.swing.JComponent;

import visual.statik.TransformableContent;

/**
 * The component that shows a stage: its background colour, then its contents in order.
 */
public class VisualizationView extends JComponent {
	/** Default serializable version. */
	private static final long serialVersionUID = 1L;
	/** The stage's contents, in the order added. */
	private final List<TransformableContent> contents;

	/**
	 * The view is left transparent to Swing although it fills its background: a repaint then
	 * starts from the panel, which paints its buttons over the view.
	 * @param contents the stage's contents, in the order added
	 */
	public VisualizationView(List<TransformableContent> contents) {
		this.contents = contents;
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		for (TransformableContent content : contents) {
			Graphics2D g2 = (Graphics2D) g.create();
			content.render(g2);
			g2.dispose();
		}
	}
}
