/*
 * Starts the program, checks that its window is 1000 by 1000, and checks on the real screen that
 * the ball card's four buttons stay drawn while the stage repaints.
 */
package applications;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static applications.Running.button;
import static applications.Running.find;
import static applications.Running.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ZfortunetellerTest {

	@Test
	void opensOnTheBallCardWithItsButtons() throws Exception {
		Container cards = Running.start();
		assertEquals(new Dimension(1000, 1000),
				onEdt(() -> SwingUtilities.getWindowAncestor(cards).getSize()));
		BallSetUp ball = find(cards, BallSetUp.class).get(0);
		assertTrue(onEdt(ball::isShowing));
		// The stage repaints its view meanwhile; the buttons must stay drawn over it.
		Thread.sleep(300);
		Robot screen = new Robot();
		for (String text : new String[] {"Shake", "Spin", "Call Genie", "Tree"}) {
			AbstractButton button = button(ball, text);
			assertTrue(onEdt(button::isShowing), text);
			Point corner = onEdt(button::getLocationOnScreen);
			// Robot reads the screen five pixels inside each button's top-left corner, and that
			// colour must not be light grey.
			assertNotEquals(Color.lightGray, screen.getPixelColor(corner.x + 5, corner.y + 5), text);
		}
	}
}
