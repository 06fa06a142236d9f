/*
 * Calls the genie card up from the ball card once, then works its three wishes and its return
 * button in order, checking which fields and buttons are live at each step. callGenie looks up
 * fields, wishes and returnBall once, and the second test starts from the card that the first
 * leaves.
 */
package applications;

import java.awt.Container;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import static applications.Running.button;
import static applications.Running.find;
import static applications.Running.onEdt;
import static applications.Running.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The genie card as the program joins it, called from the ball card. The tests run in order on
 * one program.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GenieSetUpTest {

	private static BallSetUp ball;
	private static GenieSetUp genie;
	/** The answer fields, then the question fields, in the order the card adds them. */
	private static List<JTextField> fields;
	private static AbstractButton[] wishes;
	private static AbstractButton returnBall;

	@BeforeAll
	static void callGenie() throws Exception {
		Container cards = Running.start();
		ball = find(cards, BallSetUp.class).get(0);
		genie = find(cards, GenieSetUp.class).get(0);
		fields = find(genie, JTextField.class);
		wishes = new AbstractButton[] {button(genie, "Wish!"), button(genie, "Wish Again!"),
				button(genie, "Final Wish!")};
		returnBall = button(genie, "8 Ball Again");
		// Call Genie is pressed again and again until the genie card shows, since early presses
		// are not taken.
		Running.pressUntil(button(ball, "Call Genie"), genie::isShowing);
	}

	private static boolean labelled(String text) {
		return find(genie, JLabel.class).stream().anyMatch(label -> label.getText().equals(text));
	}

	@Test
	@Order(1)
	void theThreeWishesGoInOrder() throws Exception {
		for (int i = 0; i < 3; i++) {
			// For wish i the question is field 3+i and its answer is field i; the second wish, for
			// example, uses fields 4 and 1.
			JTextField question = fields.get(3 + i);
			JTextField answer = fields.get(i);
			AbstractButton wish = wishes[i];
			assertTrue(onEdt(() -> question.isEditable() && wish.isEnabled()));
			// Every later wish button must still be off, so the wishes can only be made in order.
			for (int later = i + 1; later < 3; later++) {
				AbstractButton next = wishes[later];
				assertFalse(onEdt(next::isEnabled));
			}
			assertFalse(onEdt(returnBall::isEnabled));
			onEdt(() -> {
				question.setText("a pony");
				return null;
			});
			press(wish);
			// The answer must already be filled once the press has returned on the event thread.
			assertFalse(onEdt(answer::getText).isEmpty());
			assertFalse(onEdt(() -> question.isEditable() || wish.isEnabled()));
		}
		assertTrue(onEdt(() -> labelled("Make A Better Wish!")
				&& labelled("You Can Do Better Than That!")));
		assertTrue(onEdt(returnBall::isEnabled));
	}

	@Test
	@Order(2)
	void eightBallAgainWaitsForTheDolphinThenClearsTheCard() throws Exception {
		press(returnBall);
		// The first press right after the last wish leaves the genie card showing, and the third
		// answer stays filled.
		assertTrue(onEdt(genie::isShowing), "refused while the dolphin talks");
		assertFalse(onEdt(fields.get(2)::getText).isEmpty());

		Running.pressUntil(returnBall, ball::isShowing);
		// Once the ball card shows, every field is empty, answers and questions alike, and the
		// first wish is live again.
		for (JTextField field : fields) {
			assertEquals("", onEdt(field::getText));
		}
		assertTrue(onEdt(() -> wishes[0].isEnabled() && fields.get(3).isEditable()));
		assertFalse(onEdt(returnBall::isEnabled));
	}
}
