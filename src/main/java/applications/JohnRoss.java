package applications;

import visual.dynamic.described.RuleBasedSprite;
import visual.statik.TransformableContent;

/**
 * Class that creates the native tree image. The user can come back
 * and view the tree on a different card.
 *
 */
public class JohnRoss extends RuleBasedSprite{

	/** The grow variable used to make tree grow in view.*/
	private static boolean grow;
	/** Default scale of 0 to allow the tree to grow in size. */
	private static double scale;
	/** Restarts the animation for the tree. */
	private static boolean restart;
	/** Default x position of {@code Content} on the stage. */
	private static double x;
	/** Default y position of {@code Content} on the stage. */
	private static double y;
	
	/**
	 * Constructor that sets the default values for all of the key 
	 * instance variables.
	 * @param content the content to manage
	 */
	public JohnRoss(TransformableContent content) {
		// All state is static, so every instance shares it, and restart() can be called without an
		// instance.
		super(content);
		setScale(0.00001);
		restart = false;
		grow = true;
		scale = 0.0;
		x = 500;
		y = 500;
		setLocation(x, y);
	}
	
	/**
	 * Animation for the tree's arrival to the screen.
	 */
	public void handleTick(int t) {
		// The flag defers the shrink to the next tick, so restart() itself never touches the
		// sprite.
		if(restart){
			setScale(0.00001);
			restart = false;
		}
		if(grow){
			// If the tree's scale is still below being fully expanded.
			if(scale < 1.0){
					// From 0 in steps of 0.05, the tree reaches full size in about 20 ticks,
					// moving x from 500 to 50 and y from 500 to 100.
					x -= 22.5;
					y -= 20;
					scale += .05;
					setScale(scale);
					setLocation(x, y);
			} 
			// If the tree is fully expanded.
			else{
				x = 500;
				y = 500;
				scale = 0.0;
				grow = false;
			}
		}
		// If the tree is not growing, keep the scale reset.
		else{
			// Holding scale at 0 while idle makes the next growth always start from zero.
			scale = 0.0;
		}
			
	}
	
	/**
	 * Changes the grow variable to true to take action.
	 */
	public void grow() {
		// Unlike restart(), this applies the shrink and position at once rather than on the next
		// tick.
		setScale(0.00001);
		scale = 0.0;
		grow = true;
		x = 500;
		y = 500;
		setLocation(x, y);
	}
	
	/**
	 * Reset the variables and returns the tree to its original
	 * state.
	 */
	protected static void restart() {
		scale = 0.0;
		grow = true;
		restart = true;
		x = 500;
		y = 500;
		
	}
}
