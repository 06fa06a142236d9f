package applications;

import io.ResourceFinder;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import resources.Marker;

import visual.dynamic.described.RuleBasedSprite;
import visual.statik.TransformableContent;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * Class that extends RuleBasedSprite and sets the appearance and the 
 * behavior of the Dolphin in the story.
 *
 */
public class Bernsteinie extends RuleBasedSprite {
	/** Current scale of the dolphin while it grows into view. */
	protected static double scale;
	/** Allows the dolphin to grow in view. */
	protected static boolean grow;
	/** Scale of the Dolphin need to be change */
	protected static boolean fixScale;
	/** Default int that manages the dolphin's x location on the screen. */
	private int x;
	/** Default double that manages the dolphin's y location on the screen. */
	private double y;
	/** Arraylist to keep track of all of the {@code Content}s */
	private ArrayList<Content> bernsteinImages;
	/** {@code ContentFactory} that changes the {@code Image} of the dolphin 
	 * using a series of {@code Content} options. */
	private ContentFactory factory;
	/** Boolean that allows the dolphin to open and close their mouth
	 * repetitively. */
	protected boolean talk = false;
	/** Mechanism that slows down the frequency of the "talking" cycle. */
	private int rareTalk;
	/** Default int to instantiate and compare the values of the 
	 * bernsteinImages Arraylist. */
	private int pictureIndex;
	/** Default int to keep track of the loop for the Dolphin. */
	private int talks;
	/** The sound clip that plays the Dolphin's sound.*/
	private Clip clip;
	/** An {@code AudioInputStream} that reads and returns the bytes for the sound. */
	private AudioInputStream stream;
	
	
	/**
	 * Constructor that instantiate all of the variables and images 
	 * for the genie.
	 * @param content transformable content
	 */
	public Bernsteinie(final TransformableContent content) {
		super(content);
		// scale and grow are static, so all instances share them, and BallSetUp and stop() change
		// them from outside.
		scale = 0.00;
		grow = true;
		x = 350;
		y = 650;
		rareTalk = 0;
		pictureIndex = 0;
		talks = 0;
		setScale(0.00001);
		setLocation(x, y);

		// Arraylist of images of the Dolphin
		ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
		factory = new ContentFactory(finder);
		// Closed Mouth Image
		Content closedMouth = factory.createContent("Bernsteinie.png", 4);
		// Open Mouth Image
		Content openMouth = factory.createContent("Body.png", 4);
		// Resource Finder on the sound File for the Dolphin
		InputStream is = finder.findInputStream("dolphin1.wav");
		BufferedInputStream bis = new BufferedInputStream(is);
		try {
			stream = AudioSystem.getAudioInputStream(bis);
			clip = AudioSystem.getClip();
			clip.open(stream);
		} catch (UnsupportedAudioFileException | IOException
				| LineUnavailableException e) {
			e.printStackTrace();
		}
		bernsteinImages = new ArrayList<Content>();
		bernsteinImages.add(closedMouth);
		bernsteinImages.add(openMouth);
	}

	/**
	 * The rules for the Dolphin.
	 * @param arg0 the elapsed time of the program
	 */
	public void handleTick(final int arg0) {
		// A chain of if statements that allow the dolphin to 
		// grow, talk, and eventually revert back to be
		// ready for another speech (wish).
		if (grow) {
			// If the scale of the dolphin is less then 75%,
			// continue growing, otherwise reset certain variables
			// until it's called upon again.
			if (scale < .75) {
				// Each tick moves the dolphin 2 left and 3.2 up and adds 0.005 to its scale. Going
				// from 0 to 0.75 takes about 150 ticks, so x runs 350 to 50 and y runs 650 to 170.
				x = x - 2;
				y = y - 3.2;
				scale = scale + .005;
				setScale(scale);
				setLocation(x, y);
			} else {
				// Only the fields are reset, and setLocation is not called, so the sprite stays
				// where it ended until the next growth moves it.
				x = 350;
				y = 650;
				scale = 0.0;
				// Stop the dolphin.
				grow = false;
			}
		}
		// The clip start and loop calls repeat on every tick while talk is true.
		if (talk) {
			clip.start();
			clip.loop(2);
			// Slow down the speech of the Dolphin
			rareTalk ++;
			// If the Dolphin is "talking"
			if (rareTalk % 10 == 0) {
				pictureIndex ++;
				if (pictureIndex > 1) {
					pictureIndex = 0;
				}
				talks ++;
				content = bernsteinImages.get(pictureIndex);
			}
		}
		// If the Dolphin has already completed its speech,
		// reset the speech variables and reseting the stream and clip
		// in preparation for next speech.
		if (talks > 11) {
			talk = false;
			talks = 0;
			rareTalk = 0;
			pictureIndex = 0;
			clip.stop();	
			clip.setFramePosition(0);
		}
	}


	/**
	 * Setter that allows the dolphin to come back into view.
	 */
	public void grow() {
		grow = true;
	}

	/**
	 * Setter that stops the dolphin from continuing and resets 
	 * all of the key variables.
	 */
	public static void stop() {
		// A scale of 1.0 is already past the 0.75 limit, so anyone setting grow true again must
		// also reset scale, as BallSetUp does.
		grow = false;
		scale = 1.0;
		fixScale = true;
	}
	
	/**
	 * Setter that allows the dolphin to speak.
	 */
	public void talk() {
		talk = true;
	}

}
