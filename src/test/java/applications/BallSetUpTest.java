/*
 * Drives the ball card of one started program through its buttons, and checks what its view draws
 * by sampling single points against the top-left colours of the resource images. start fills the
 * shared fields once. The three tests must keep their order: the first presses while the ball
 * still grows, the second needs the buttons live, and the third expects the second's message to be
 * cleared.
 */
package applications;

import io.ResourceFinder;

import java.util.HashSet;
import java.util.Set;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import resources.Marker;

import visual.VisualizationView;

import static applications.Running.button;
import static applications.Running.colour;
import static applications.Running.find;
import static applications.Running.onEdt;
import static applications.Running.pixel;
import static applications.Running.press;
import static applications.Running.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The ball card as the program joins it. The tests run in order on one program, the first while
 * the ball still rolls in.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BallSetUpTest {

	private static BallSetUp ball;
	private static VisualizationView view;
	private static AbstractButton shake;
	private static AbstractButton spin;
	private static AbstractButton callGenie;

	@BeforeAll
	static void start() throws Exception {
		// The ball card and its view are taken as the first children of their type.
		ball = find(Running.start(), BallSetUp.class).get(0);
		view = find(ball, VisualizationView.class).get(0);
		shake = button(ball, "Shake");
		spin = button(ball, "Spin");
		callGenie = button(ball, "Call Genie");
	}

	private static boolean buttonsOn() {
		return shake.isEnabled() && spin.isEnabled() && callGenie.isEnabled();
	}

	private static boolean buttonsOff() {
		return !shake.isEnabled() && !spin.isEnabled() && !callGenie.isEnabled();
	}

	@Test
	@Order(1)
	void pressesBeforeTheBallHasGrownAreIgnored() throws Exception {
		// Tree is pressed too; afterwards the ball card must still be showing and every button
		// still on.
		for (String text : new String[] {"Shake", "Spin", "Call Genie", "Tree"}) {
			press(button(ball, text));
		}
		assertTrue(onEdt(BallSetUpTest::buttonsOn));
		assertTrue(onEdt(ball::isShowing));
	}

	@Test
	@Order(2)
	void shakeFadesInAMessageOverTheBallTwice() throws Exception {
		Set<Integer> messages = new HashSet<>();
		// Each name in messages.txt becomes that image's top-left colour, so one sampled point can
		// match any message shown.
		for (String name : ResourceFinder.createInstance(Marker.class)
				.loadResourceNames("messages.txt")) {
			messages.add(colour(name));
		}
		// Presses are repeated until one is taken, which turns all three buttons off.
		Running.pressUntil(shake, () -> !shake.isEnabled());
		assertTrue(onEdt(BallSetUpTest::buttonsOff));
		waitFor(BallSetUpTest::buttonsOn);
		assertTrue(messages.contains(pixel(view, 495, 425)));

		press(shake);
		assertTrue(onEdt(BallSetUpTest::buttonsOff));
		// Right after the second shake the point shows the ball image again, so the old message is
		// gone before the new one fades in.
		assertEquals(colour("magic8ball.png"), pixel(view, 495, 425), "old message taken away");
		waitFor(BallSetUpTest::buttonsOn);
		assertTrue(messages.contains(pixel(view, 495, 425)));
	}

	@Test
	@Order(3)
	void spinShowsTheFourFacesThenRestsOnTheFront() throws Exception {
		int front = colour("magic8ball.png");
		Set<Integer> seen = new HashSet<>();
		press(spin);
		assertTrue(onEdt(BallSetUpTest::buttonsOff));
		// Samples one point at each poll while the spin runs, gathering the face colours seen
		// until the buttons come back on.
		waitFor(() -> {
			seen.add(pixel(view, 500, 300));
			return buttonsOn();
		});
		assertTrue(seen.containsAll(Set.of(
				colour("left.png"), colour("back.png"), colour("right.png"))), seen.toString());
		assertEquals(front, pixel(view, 500, 300));
		assertEquals(front, pixel(view, 495, 425), "message taken away");
	}
}
