/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.statik.sampled;

import io.ResourceFinder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Makes contents of the images that a finder finds.
 */
public class ContentFactory {
	/** Finds the image files. */
	private final ResourceFinder finder;

	/**
	 * @param finder finds the image files
	 */
	public ContentFactory(ResourceFinder finder) {
		this.finder = finder;
	}

	/**
	 * @param name the image's file name
	 * @param channels 4 keeps the image's alpha, 3 drops it
	 * @return a content of that image
	 */
	public Content createContent(String name, int channels) {
		try (InputStream in = finder.findInputStream(name)) {
			BufferedImage read = ImageIO.read(in);
			BufferedImage image = new BufferedImage(read.getWidth(), read.getHeight(),
					channels == 4 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.drawImage(read, 0, 0, null);
			g.dispose();
			return new Content(image);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @param names the images' file names
	 * @param channels 4 keeps the images' alpha, 3 drops it
	 * @return a content of each image, in the order of the names
	 */
	public Content[] createContents(String[] names, int channels) {
		Content[] contents = new Content[names.length];
		for (int i = 0; i < names.length; i++) {
			contents[i] = createContent(names[i], channels);
		}
		return contents;
	}
}
