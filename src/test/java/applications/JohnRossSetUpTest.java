/*
 * Shows the tree card from the ball card and clicks its view with synthetic mouse events, checking
 * by pixel colour where a tree is drawn. showTrees fills the shared fields and shows the picture
 * once. The second test relies on the trees that the first adds.
 */
package applications;

import java.awt.Container;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import visual.VisualizationView;

import static applications.Running.button;
import static applications.Running.colour;
import static applications.Running.find;
import static applications.Running.onEdt;
import static applications.Running.pixel;
import static applications.Running.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The tree card as the program joins it, shown from the ball card. The tests run in order on one
 * program.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JohnRossSetUpTest {

	private static BallSetUp ball;
	private static JohnRossSetUp trees;
	private static VisualizationView view;
	private static int picture;
	private static int tree;

	@BeforeAll
	static void showTrees() throws Exception {
		Container cards = Running.start();
		ball = find(cards, BallSetUp.class).get(0);
		trees = find(cards, JohnRossSetUp.class).get(0);
		view = find(trees, VisualizationView.class).get(0);
		picture = colour("JohnRoss.jpg");
		tree = colour("happyTrees.png");
		showPicture();
	}

	/**
	 * Presses Tree and waits for the picture to grow again from the middle to its full size, from
	 * 50, 100 to 950, 900.
	 */
	private static void showPicture() throws Exception {
		Running.pressUntil(button(ball, "Tree"), trees::isShowing);
		// This first waits for the corner point to lose the picture colour, so that the next wait
		// sees the picture grown again and not one left from an earlier showing.
		waitFor(() -> pixel(view, 55, 105) != picture);
		waitFor(() -> pixel(view, 55, 105) == picture && pixel(view, 945, 895) == picture);
	}

	private static void click(int x, int y) throws Exception {
		onEdt(() -> {
			// The click is sent straight to the view on the event thread, with a click count of
			// one and no modifiers, so no real mouse is needed.
			view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_CLICKED,
					System.currentTimeMillis(), 0, x, y, 1, false));
			return null;
		});
	}

	@Test
	@Order(1)
	void aClickInsideThePictureAddsATreeAndNoneNearItsEdge() throws Exception {
		click(300, 300);
		click(600, 700);
		assertEquals(tree, pixel(view, 300, 300));
		assertEquals(tree, pixel(view, 600, 700));
		// Points 70, 500 and 500, 880 lie inside the picture but near its edges; 20, 20 lies
		// outside it, where the background shows as 0xC0C0C0.
		click(70, 500);
		click(500, 880);
		click(20, 20);
		assertEquals(picture, pixel(view, 70, 500));
		assertEquals(picture, pixel(view, 500, 880));
		assertEquals(0xC0C0C0, pixel(view, 20, 20));
	}

	@Test
	@Order(2)
	void goBackTakesTheTreesAwayAndShowsTheBallCard() throws Exception {
		Running.press(button(trees, "Go Back"));
		assertTrue(onEdt(ball::isShowing));
		showPicture();
		// Once the picture is shown again, the points clicked before show the bare picture.
		assertEquals(picture, pixel(view, 300, 300));
		assertEquals(picture, pixel(view, 600, 700));
	}
}
