/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.dynamic.sampled;

/**
 * A frame-by-frame animation; the program only creates one and never shows it, so it holds no
 * frames.
 */
public class Screen {
	/**
	 * @param timeStep the milliseconds between frames
	 */
	public Screen(int timeStep) {
	}

	/**
	 * @param repeating whether the frames start again after the last
	 */
	public void setRepeating(boolean repeating) {
	}
}
