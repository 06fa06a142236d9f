package applications;

import io.ResourceFinder;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import resources.Marker;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * 
 * This class sets up the initial view with the original Magic 8 Ball 
 * and a native tree.
 *
 */
public class BallSetUp extends JPanel implements ActionListener{

	/** Default Serializable Number. */
	private static final long serialVersionUID = 1L;
	/** Original Magic 8 Ball. */
	private EightBall baller;
	/** {@code JButton} that allows the user to shake the ball. */ 
	private static JButton shake;
	/** {@code JButton} that allows the user to spin the ball. */ 
	private static JButton spin;
	/** {@code JButton} that allows the user to call the genie. */ 
	private static JButton callGenie;
	/** {@code JButton} that allows the user to access the tree. */ 
	private static JButton tree;
	/** A Stage that represents the view/Story for the program. */
	private Stage stage;
	/** VisualizationView of the stage. */
	private VisualizationView view;
	/** {@code ResourceFinder} used to find resources. */
	private ResourceFinder finder;
	/** The pane that contains all of the cards. */
	private Container contentPane;
	/** The layout for this class. */
	private CardLayout card;

	/**
	 * Initializes the stage, the content for drawn objects, buttons, and 
	 * card layout;
	 * @param contentPane container that holds multiple cards.
	 * @param card the layout for the stage.
	 */
	public BallSetUp(final Container contentPane, final CardLayout card){
		// A null layout makes each child's setBounds the final placement; any layout manager would
		// recompute those bounds.
		setLayout(null);
		this.contentPane = contentPane;
		this.card = card;
		finder = ResourceFinder.createInstance(Marker.class);
		ContentFactory fact = new ContentFactory(finder);
		Content f = fact.createContent("magic8ball.png", 4);
		shake = new JButton("Shake");
		shake.addActionListener(this);
		shake.setBounds(25, 925, 150, 50);
		spin = new JButton("Spin");
		spin.addActionListener(this);
		spin.setBounds(175, 925, 150, 50);
		callGenie = new JButton("Call Genie");
		callGenie.addActionListener(this);
		callGenie.setBounds(400, 925, 150, 50);
		
		stage  = new Stage(5);
		stage.setBackground(Color.lightGray);

		baller = new EightBall(f); 
		// The stage is set before the ball gets ticks, because EightBall calls getStage() to add
		// and remove its answer messages.
		baller.setStage(stage);
		stage.add(baller);
		
		view = stage.getView(); 
		view.setBounds(0, 0, 1000, 1000);
		
		InputStream is = finder.findInputStream("tree.PNG");
		Image image =  null;
		try (is) {
			image = ImageIO.read(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Icon icon = new ImageIcon(image);
		tree = new JButton("Tree", icon);
		tree.addActionListener(this);
		tree.setBounds(870, 875, 100, 100);
		add(tree);
		add(shake);
		add(spin);
		add(callGenie);
		// The view is added after the buttons on purpose: Swing paints earlier-added children
		// above later ones, so the buttons at y 925 stay visible over the 1000x1000 view.
		add(view);
		stage.start();
	}
	
	/**
	 * Sets the behavior of the button based on the string.
	 * @param arg0 {@code ActionEvent} that determines which button is 
	 * receiving input/being toggled.
	 */
	@Override
	public void actionPerformed(final ActionEvent arg0) {
			// Every button, Tree included, is ignored until the ball has finished rolling in and
			// growing.
			if(baller.getDoneGrowing()){
				if(arg0.getActionCommand().equals("Shake")){
					baller.shake();
				}
				if(arg0.getActionCommand().equals("Spin")){
					baller.spin();
				}
				if(arg0.getActionCommand().equals("Call Genie")){
					// The genie's shared static state is reset before the card switch, so the
					// dolphin grows again from near-zero scale on every visit.
					Bernsteinie.grow = true;
					Bernsteinie.scale = 0.00001;
					Smoke.restart();
					card.next(contentPane);
				}
				if(arg0.getActionCommand().equals("Tree")){
					JohnRoss.restart();
					// "Three" must match the constraint name the tree panel was added under in
					// contentPane.
					card.show(contentPane, "Three"); 
				}
			}
	}
	
	/**
	 * Sets all of the button's state to an toggled state passed in.
	 * @param arg a boolean that determines the state of the button.
	 */
	protected static void setButton(final boolean arg) {
		// These buttons are static so EightBall can toggle them without a reference, so a
		// BallSetUp must be built first. The Tree button is never disabled here.
		shake.setEnabled(arg);
		spin.setEnabled(arg);
		callGenie.setEnabled(arg);
	}
}
