package applications;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import resources.Marker;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the program as its main does and works its window from a test, on the Swing event
 * thread.
 */
final class Running {

	private Running() {
	}

	/**
	 * @return the content pane that holds the cards of the started program
	 */
	static Container start() throws Exception {
		Zfortuneteller.main(new String[0]);
		return onEdt(() -> ((JFrame) Frame.getFrames()[0]).getContentPane());
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return call.call();
		}
		FutureTask<T> task = new FutureTask<>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/**
	 * Waits up to 30 seconds for the condition, asked on the event thread.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!onEdt(condition)) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(20);
		}
	}

	/**
	 * Presses the button until the condition holds: the program ignores the buttons until the
	 * ball has grown.
	 */
	static void pressUntil(AbstractButton button, Callable<Boolean> condition) throws Exception {
		waitFor(() -> {
			button.doClick(0);
			return condition.call();
		});
	}

	static void press(AbstractButton button) throws Exception {
		onEdt(() -> {
			button.doClick(0);
			return null;
		});
	}

	/**
	 * @return the children of that type, in the order added
	 */
	static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	static AbstractButton button(Container container, String text) {
		return find(container, AbstractButton.class).stream()
				.filter(button -> button.getText().equals(text)).findFirst().get();
	}

	/**
	 * @return the colour that the view draws at that point, as 0xRRGGBB
	 */
	static int pixel(JComponent view, int x, int y) throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
			view.paint(image.createGraphics());
			return image.getRGB(x, y) & 0xFFFFFF;
		});
	}

	/**
	 * @return the flat colour of a placeholder image, as 0xRRGGBB
	 */
	static int colour(String image) throws Exception {
		return ImageIO.read(Marker.class.getResource(image)).getRGB(0, 0) & 0xFFFFFF;
	}
}
