/**
 * Entry-point class whose main method prints one fixed greeting line to standard output.
 */
public class test {

	public static void main(String[] args) {
		System.out.println("Hello, Dana");
	}

}
