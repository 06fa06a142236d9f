/*
 * Checks that the main of test prints exactly one greeting line, by capturing System.out in an
 * in-memory stream while it runs and restoring it afterwards.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class TestTest {

	@Test
	void printsTheGreeting() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Hello, Dana" + System.lineSeparator(), printed.toString());
	}
}
