/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.statik;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * What a content and a sprite share: they can be placed, scaled, turned, measured and drawn.
 */
public interface TransformableContent {
	/**
	 * @param x the x of the top-left corner, in stage coordinates
	 * @param y the y of the top-left corner, in stage coordinates
	 */
	void setLocation(double x, double y);

	/**
	 * @param scale the factor that multiplies the size
	 */
	void setScale(double scale);

	/**
	 * @param angle the turn about the centre, in radians
	 */
	void setRotation(double angle);

	/**
	 * @return the bounds as placed, scaled and turned, in stage coordinates
	 */
	Rectangle2D getBounds2D();

	/**
	 * @param g where to draw, in stage coordinates
	 */
	void render(Graphics2D g);
}
