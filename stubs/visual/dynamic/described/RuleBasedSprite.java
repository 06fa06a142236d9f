/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.dynamic.described;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import visual.statik.TransformableContent;

/**
 * A content that follows its own rules at every tick of its stage. Its location, scale and
 * rotation apply to whichever content is current.
 */
public abstract class RuleBasedSprite implements TransformableContent {
	/** The current content; subclasses swap it. */
	protected TransformableContent content;
	/** The x of the top-left corner. */
	private double x;
	/** The y of the top-left corner. */
	private double y;
	/** The factor that multiplies the size. */
	private double scale = 1.0;
	/** The turn about the centre, in radians. */
	private double rotation;

	/**
	 * @param content the first content
	 */
	public RuleBasedSprite(TransformableContent content) {
		this.content = content;
	}

	/**
	 * Applies the sprite's rules.
	 * @param time the milliseconds since the stage started
	 */
	public abstract void handleTick(int time);

	@Override
	public void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void setScale(double scale) {
		this.scale = scale;
	}

	@Override
	public void setRotation(double angle) {
		rotation = angle;
	}

	/**
	 * @return the current content, placed, scaled and turned as the sprite is
	 */
	private TransformableContent current() {
		content.setLocation(x, y);
		content.setScale(scale);
		content.setRotation(rotation);
		return content;
	}

	@Override
	public Rectangle2D getBounds2D() {
		return current().getBounds2D();
	}

	@Override
	public void render(Graphics2D g) {
		current().render(g);
	}
}
