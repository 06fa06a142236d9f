/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.statik.sampled;

import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import visual.statik.TransformableContent;

/**
 * One image, placed by its top-left corner, scaled, turned about its centre and drawn through a
 * composite.
 */
public class Content implements TransformableContent {
	/** The image. */
	private final BufferedImage image;
	/** The x of the top-left corner. */
	private double x;
	/** The y of the top-left corner. */
	private double y;
	/** The factor that multiplies the size. */
	private double scale = 1.0;
	/** The turn about the centre, in radians. */
	private double rotation;
	/** The composite that the image is drawn through; null for the default. */
	private Composite composite;

	/**
	 * @param image the image
	 */
	Content(BufferedImage image) {
		this.image = image;
	}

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
	 * @param composite the composite that the image is drawn through
	 */
	public void setComposite(Composite composite) {
		this.composite = composite;
	}

	/**
	 * @return the transform from image to stage coordinates
	 */
	private AffineTransform transform() {
		AffineTransform transform = AffineTransform.getTranslateInstance(x, y);
		transform.rotate(rotation, image.getWidth() * scale / 2, image.getHeight() * scale / 2);
		transform.scale(scale, scale);
		return transform;
	}

	@Override
	public Rectangle2D getBounds2D() {
		return transform().createTransformedShape(
				new Rectangle(image.getWidth(), image.getHeight())).getBounds2D();
	}

	@Override
	public void render(Graphics2D g) {
		Composite old = g.getComposite();
		if (composite != null) {
			g.setComposite(composite);
		}
		g.drawImage(image, transform(), null);
		g.setComposite(old);
	}
}
