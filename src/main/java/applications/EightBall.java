package applications;

import io.ResourceFinder;

import java.awt.AlphaComposite;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import resources.Marker;

import visual.dynamic.described.RuleBasedSprite;
import visual.dynamic.described.Stage;
import visual.dynamic.sampled.Screen;
import visual.statik.TransformableContent;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * Class that displays an animation of the traditional Magic 8 Ball.
 * Allows the user to view their answer to a question.
 *
 */
public class EightBall extends RuleBasedSprite{

	/** Speed at which the ball rolls in. */
	private int speed;
	/** Default x position of {@code Content} on the stage. */
	private double x;
	/** Default y position of {@code Content} on the stage. */
	private double y;
	/** The stage the ball is displayed on. */
	private Stage  stage;
	/** Tracks the spin and which image to be displayed next. */
	private int spinCount;
	/** Update variable that shows when the animation will be updated */
	private int update;
	/** Tracks total spin cycles */
	private int totalSpins;
	/** Default rotation of content. */
	private double rotation;
	/** Used to check if the Ball should move down in its shake. */
	private boolean shouldShakeDown;
	/** Used to check if the Ball should move up in its shake. */
	private boolean shouldShakeUp;
	/** Tracks how many times the Ball has shaken. */
	private int trackingShakes;
	/** The clip that includes sound of ball shaking. */
	private Clip clip;
	/** An {@code AudioInputStream} that reads and returns the bytes for the sound. */
	private AudioInputStream stream;
	/** The clip that plays while the ball spins. */
	private Clip swooshClip;
	/** An {@code AudioInputStream} that reads and returns the bytes for the sound. */
	private AudioInputStream swooshStream;
	/** Determines whether the ball has finished growing. */
	private boolean doneGrowing;
	/** Checks whether the opening roll-in is transpiring. */
	private boolean startSection;
	/** Determine whether the ball should be growing. */
	private boolean grow;
	/** Determines if the ball should be still. */
	private boolean still;
	/** Scale of  {@code Content}. */
	private double scale;
	/** Checks if the message has already added. */
	private boolean alreadyAdded = false;
	/** Variable used to set text to be added to stage. */
	private Content toAdd;
	/** Variable used to access RNG. */
	private Random rand;
	/** Int to select a message to display. */
	private int randomValue;
	/** The array that displays each message of the ball. */
	private Content[] displayedMessage;
	/** Used to change the Content of the ball. */
	private ContentFactory factory;
	/** Used to set the images to be apart of the animation. */
	private Screen screen;
	/** Determines whether the ball should be spinning. */
	private boolean spin;
	/** Collection of images that determines the spinning 
	 * animation for the ball. */
	private ArrayList<Content> spinImages;
	/** The alpha property of the message that determines transparency. */
	private float alphaValue = 0.0f;
	
	
	/**
	* Creates the {@code Content} of the Ball and the list of messages to be
	*  displayed. Sets the rules and behavior of the ball.
	*/
	public EightBall(TransformableContent content){
		super(content);
		spinCount = 0;
		update = 0;
		totalSpins = 0;
		shouldShakeDown = false;
		shouldShakeUp = false;
		trackingShakes = 0;
		scale = 1.0;
		// The ball starts off-screen at x = -350. At speed 1 it needs 700 ticks to reach 350,
		// gaining 0.025 rotation per tick, and the rotation is then zeroed.
		x = -350;
		y = 300;
		spinImages = new ArrayList<Content>();
		setLocation(x , y);
		screen = new Screen(20);
		screen.setRepeating(true);
		speed = 1;
		rotation = 1.0;
		startSection = true;
		grow = false;
		still = false;
		spin = false;
		doneGrowing = false;

		

		// Resource Finder on the sound files for shaking and spinning
		ResourceFinder finder = ResourceFinder.createInstance(Marker.class);
		InputStream is = finder.findInputStream("sprayPaintShake.mp3");
		BufferedInputStream bis = new BufferedInputStream(is);
		
		InputStream swoosh = finder.findInputStream("boom.wav");
		BufferedInputStream swooshSound = new BufferedInputStream(swoosh);
		
		rand = new Random();
		// nextInt(6) gives 0 to 5, used as an index into displayedMessage.
		randomValue = rand.nextInt(6);
		// Array of random messages displayed on the ball
		String[] namesOfMessages = finder.loadResourceNames("messages.txt");
		factory = new ContentFactory(finder);
		// Original Ball
		spinImages.add(factory.createContent("magic8ball.png", 4));
		spinImages.add(factory.createContent("left.png", 4));
		spinImages.add(factory.createContent("back.png", 4));
		spinImages.add(factory.createContent("right.png", 4));
		displayedMessage = factory.createContents(namesOfMessages, 4);
		try {
			stream = AudioSystem.getAudioInputStream(bis);
			clip = AudioSystem.getClip();
			clip.open(stream);
		} catch (UnsupportedAudioFileException | IOException
				| LineUnavailableException e) {
			e.printStackTrace();
		}


		try {
			swooshStream = AudioSystem.getAudioInputStream(swooshSound);
			swooshClip = AudioSystem.getClip();
			swooshClip.open(swooshStream);
		} catch (UnsupportedAudioFileException | IOException
				| LineUnavailableException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Manages the behavior of the Ball.
	 */
	
	public void handleTick(int tick){
		// These phase flags are checked in order every tick and can overlap. grow stays true after
		// growth ends, and only re-sets doneGrowing and still.
		if(startSection){
			x += speed;
			rotation += .025;
			if(x >= 350){
				x = 350;
				rotation = 0.0;
				startSection = false;
				grow = true;
			}
			setLocation(x, y);
			setRotation(rotation);
		}
		if(grow){
			// Scale rises from 1.0 to 2.0 in steps of 0.005, about 200 ticks, shifting x and y
			// down by about 100 each.
			if(scale < 2.0){
				scale += .005;
				setScale(scale);
				setLocation(x, y);
				x = x - .5;
				y = y - .5;
			}
			else{
				doneGrowing = true;
				still = true;
			}
		}
		if(shouldShakeDown){
			y -= 20;
			x -= 20;
			setLocation(x, y);
			// The ball moves 20 diagonally per tick, reversing below y 100 and at y 400 or more,
			// and each reversal counts one shake.
			if(y < 100){
				shouldShakeDown = false;
				shouldShakeUp = true;
				trackingShakes++;
			}
		}
		if(shouldShakeUp){
			y += 20;
			x += 20;
			setLocation(x, y);
			if(y >= 400){
				shouldShakeUp = false;
				shouldShakeDown = true;
				trackingShakes++;
			}
		}
		// Seventeen reversals end the shake. A value of -1 then marks the one-tick reveal phase.
		if(trackingShakes > 16){
			trackingShakes = -1;
			shouldShakeUp = false;
			shouldShakeDown = false;
			if(clip != null){
				clip.stop();
				clip.setFramePosition(0);
			}
			// Only the drawn position is pinned. x and y keep the shake's end values, and the next
			// shake starts from them.
			setLocation(249.5, 199.5);
			still = true;
		}
		if(trackingShakes == -1){
			// On the first reveal, displayMessage places every message. Later reveals draw a new
			// random one. Both add the message at alpha 0, then the ++ returns trackingShakes to
			// 0.
			if(!alreadyAdded){
				displayMessage();
				toAdd.setComposite(AlphaComposite.getInstance(
						AlphaComposite.SRC_OVER, alphaValue));
				getStage().add(toAdd);
				alphaValue += .005;
				alreadyAdded = true;
				trackingShakes++;
			}
			else{
				randomValue = rand.nextInt(6);
				toAdd = displayedMessage[randomValue];
				toAdd.setComposite(AlphaComposite.getInstance(
						AlphaComposite.SRC_OVER, alphaValue));
				getStage().add(toAdd);
				alphaValue += .005;
				trackingShakes++;
			}		
		}
		// The fade rises 0.005 per tick, about 200 ticks to opaque. alphaValue rests at exactly
		// 0.0f between reveals, which keeps this branch idle.
		if(alphaValue < 1.0 && alphaValue != 0.0){
			toAdd.setComposite(AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, alphaValue));
			getStage().repaint();
			alphaValue += .005;
		}
		else if(alphaValue >= 1.0){
			shouldShakeDown = false;
			alphaValue = 0.0f;
			trackingShakes = 0;
			BallSetUp.setButton(true);
		}
		// If the Ball is supposed to continue spinning
		if (spin) {
			update++;
			// The image advances every 15 ticks through four frames. update and spinCount are not
			// reset between spins.
			if(update % 15 == 0){
				spinCount++;
				if (spinCount >= 4) {
					spinCount = 0;
				}
				totalSpins ++;
				content = spinImages.get(spinCount);
			}
		}

		// Forced the Ball to complete the entire spin cycle and
		// halt the sound clip and repeatable action.
		if (totalSpins > 32) {
			BallSetUp.setButton(true);
			spin = false;
			totalSpins = 0;
			content = spinImages.get(0);
			swooshClip.stop();
			swooshClip.setFramePosition(0);
		}
	}

	/**
	 * Setter that initiates the shaking of the ball.
	 */
	public void shake(){
		BallSetUp.setButton(false);
		still = false;
		// alreadyAdded stays true after the first reveal, so each later shake removes the previous
		// message first.
		if(alreadyAdded){
			getStage().remove(toAdd);
		}
		if(clip != null){
			clip.start();
		}
		shouldShakeDown = true;
		trackingShakes = 0;
	}
	
	/**
	 * Setter that initiates the spinning of the ball.
	 */
	public void spin(){
		BallSetUp.setButton(false);
		// The buttons stay disabled until the spin ends in handleTick.
		if(alreadyAdded){
			getStage().remove(toAdd);
		}
		swooshClip.start();
		swooshClip.loop(3);
		spin = true;
	}
	
	/**
	 * Getter that returns whether the ball is still.
	 */
	public boolean isStill(){
		return still;
	}
	
	/**
	 * Scales and positions all of the messages and selects the one
	 * that will be displayed.
	 */
	public void displayMessage(){
		displayedMessage[0].setScale(.5);
		displayedMessage[0].setLocation(430 , 400);

		displayedMessage[1].setScale(.5);
		displayedMessage[1].setLocation(450, 400);

		displayedMessage[2].setScale(.5);
		displayedMessage[2].setLocation(410, 400);

		displayedMessage[3].setScale(.5);
		displayedMessage[3].setLocation(400, 400);

		displayedMessage[4].setScale(.5);
		displayedMessage[4].setLocation(415, 400);

		displayedMessage[5].setScale(.5);
		displayedMessage[5].setLocation(415, 400);
		toAdd = displayedMessage[randomValue];
	}
	/**
	 * Getter that returns whether the ball has finished growing.
	 * @return true once the ball has finished growing.
	 */
	public boolean getDoneGrowing(){
		return doneGrowing;
	}
	/**
	 * Setter that sets the stage of the ball.
	 * @param stage the stage that needs to be set.
	 */
	public void setStage(final Stage stage) {
		this.stage = stage;
	}

	/**
	 * @return the current stage of the ball.
	 */
	public Stage getStage() {
		return stage;
	}
}
