package applications;

import io.ResourceFinder;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import resources.Marker;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

/**
 * Class that facilitates the random questions and answers to the user.
 *
 */
public class GenieSetUp extends JPanel implements ActionListener {
	/** Default serializable variable. */
	private static final long serialVersionUID = 1L;
	/** Controls the genie. */
	private Bernsteinie bern;
	/** The pane that contains all of the different cards. */
	private Container contentPane;
	/** The layout for this class. */
	private CardLayout card;
	/** Resource Finder that finds all of the resources. */
	private ResourceFinder finder;
	/** The stage that displays all of the objects. */
	private Stage genieStage;
	/** the display for the stage. */
	private VisualizationView genieView;
	/** Used to access RNG. */
	private Random rand;
	/** Used to store the random int generated from the RNG. */
	private int answerRand;
	/** Arraylist that manages all of the answers. */
	private ArrayList<String> answers;
	/** The question field that accepts user's questions. */
	private JTextField questionOne;
	/** The answer to the first question. */
	private JTextField answerOne;
	/** The main label.  */
	private JLabel labelOne;
	/** The ask button that sends the question to the dolphin. */
	private JButton buttonOne;
	/** The question field that accepts user's questions. */
	private JTextField questionTwo;
	/** The answer to the seconds question. */
	private JTextField answerTwo;
	/** The secondary label.  */
	private JLabel labelTwo;
	/** The ask button that sends the question to the dolphin. */
	private JButton buttonTwo;
	/** The question field that accepts user's questions. */
	private JTextField questionThree;
	/** The answer to the third question. */
	private JTextField answerThree;
	/** The third/finals label.  */
	private JLabel labelThree;
	/** The ask button that sends the question to the dolphin. */
	private JButton buttonThree;
	/** The lamp that the dolphin comes out of. */
	private Content lamp;
	/** Smoke that displays when the dolphin appears. */
	private Smoke smoke;
	/** Button to lead back into the Magic 8 Ball. */
	protected static JButton returnBall;
	
	
	/**
	 * Constructor that instantiates all of the set of answers, text fields, 
	 * buttons, stage, layout, and contents for the stage.
	 * @param contentPane
	 * @param card
	 */
	@SuppressWarnings("boxing")
	public GenieSetUp(Container contentPane, CardLayout card) {
		// A null layout makes every setBounds call below the final placement.
		setLayout(null);
		this.contentPane = contentPane;
		this.card = card;
		finder = ResourceFinder.createInstance(Marker.class);
		// Random Answers to display to the user
		rand = new Random();
		answers = new ArrayList<String>();
		answers.add("What?......NO.");
		answers.add("What A Stupid Wish, NO.");
		answers.add("Why Do I Even Try?");
		answers.add("Wish for something I want.");
		answers.add("Just go back to the 8 Ball");
		answers.add("I swear the sheep was huge!");
		answers.add("You wish! Oh wait...");
		answers.add("Yeah sure, granted. Just kidding!");
		// Each wish draws answerRand again.
		answerRand = rand.nextInt(answers.size());
		ContentFactory fact = new ContentFactory(finder);
		lamp = fact.createContent("lamp2.png", 4);
		lamp.setScale(1.5);
		lamp.setLocation(370,600);
		Content smokeContent = fact.createContent("smoke2.png", 4);
		smoke = new Smoke(smokeContent);
		smoke.setContent(smokeContent);
		returnBall = new JButton("8 Ball Again");
		returnBall.addActionListener(this);
		returnBall.setBounds(400, 925, 150, 50);
		// returnBall stays disabled until the third wish is answered. It is static so other
		// classes in the package can reach it.
		returnBall.setEnabled(false);
		genieStage = new Stage(20);
		genieStage.setBackground(new Color(2, 2, 50));
		// Original Smile of the Dolphin.
		Content f = fact.createContent("Bernsteinie.png", 4);

		bern = new Bernsteinie(f);
		genieStage.add(bern);
		genieStage.add(lamp);
		genieStage.add(smoke);
		genieView = genieStage.getView();
		genieView.setBounds(0, 0, 1000, 1000);
		buttonOne = new JButton("Wish!");
		buttonOne.addActionListener(this);
		buttonOne.setBounds(800, 250, 175, 50);
		labelOne = new JLabel("Make A Wish");
		labelOne.setForeground(Color.WHITE);
		labelOne.setBounds(550, 200, 400, 50);
		questionOne = new JTextField();
		questionOne.setBounds(550, 250, 250, 50);
		answerOne = new JTextField();
		answerOne.setBounds(550, 300, 425, 50);
		answerOne.setEditable(false);
		buttonTwo = new JButton("Wish Again!");
		buttonTwo.addActionListener(this);
		buttonTwo.setBounds(800, 400, 175, 50);
		buttonTwo.setEnabled(false);
		labelTwo = new JLabel("Make A Wish");
		labelTwo.setForeground(Color.WHITE);
		labelTwo.setBounds(550, 350, 400, 50);
		questionTwo = new JTextField();
		questionTwo.setBounds(550, 400, 250, 50);
		questionTwo.setEditable(false);
		answerTwo = new JTextField();
		answerTwo.setBounds(550, 450, 425, 50);
		answerTwo.setEditable(false);
		buttonThree = new JButton("Final Wish!");
		buttonThree.addActionListener(this);
		buttonThree.setBounds(800, 550, 175, 50);
		buttonThree.setEnabled(false);
		labelThree = new JLabel("Make A Wish");
		labelThree.setForeground(Color.WHITE);
		labelThree.setBounds(550, 500, 400, 50);
		questionThree = new JTextField();
		questionThree.setBounds(550, 550, 250, 50);
		questionThree.setEditable(false);
		answerThree = new JTextField();
		answerThree.setBounds(550, 600, 425, 50);
		answerThree.setEditable(false);
		add(answerOne);
		add(answerTwo);
		add(answerThree);
		add(buttonOne);
		add(buttonTwo);
		add(buttonThree);
		add(labelOne);
		add(labelTwo);
		add(labelThree);
		add(questionOne);
		add(questionTwo);
		add(questionThree);
		add(returnBall);
		// The view is added last so the fields and buttons paint above it.
		add(genieView);
		genieStage.start();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Going back is refused while the dolphin is still talking. This resets the panel to the
		// wish-one state.
		if (arg0.getActionCommand().equals("8 Ball Again") && !bern.talk) {
			//resets all of the text fields and button status, 
			//make the Dolphin disappear until called upon again.
			questionOne.setText("");
			answerOne.setText("");
			questionTwo.setText("");
			answerTwo.setText("");
			questionThree.setText("");
			answerThree.setText("");
			buttonOne.setEnabled(true);
			questionOne.setEditable(true);
			// stop() sets the shared scale to 1.0, so any growth still running ends on the next
			// tick.
			Bernsteinie.stop();
			returnBall.setEnabled(false);
			card.first(contentPane);
			contentPane.repaint();
		}
		// Various options for the user to ask the Dolphin.
		// A sequence of text fields that manages all of the
		// answers and reactionary messages. The three questions
		// Iterate by removing the user's ability to freely
		// enter in text and allowing the Dolphins to talk when 
		// each button is pressed.
		if (arg0.getActionCommand().equals("Wish!")) {
			answerRand = rand.nextInt(answers.size());
			answerOne.setText(answers.get(answerRand));
			// Every round appends one answer echoing the user's text. The list is never trimmed,
			// so it grows by one each round, and the new entry can be drawn by the second and
			// third wishes.
			answers.add("You should've wished for " + questionOne.getText() 
					+ " again");
			// Each wish locks its own field and button and unlocks only the next, which forces the
			// order one, two, three.
			questionOne.setEditable(false);
			questionTwo.setEditable(true);
			buttonOne.setEnabled(false);
			buttonTwo.setEnabled(true);
			bern.talk();
			labelTwo.setText("Make A Better Wish!");
		}
		if (arg0.getActionCommand().equals("Wish Again!")) {
			// The bound is the current size, so the newly appended answer is included.
			answerRand = rand.nextInt(answers.size());
			answerTwo.setText(answers.get(answerRand));
			questionTwo.setEditable(false);
			questionThree.setEditable(true);
			buttonTwo.setEnabled(false);
			buttonThree.setEnabled(true);
			bern.talk();
			labelThree.setText("You Can Do Better Than That!");
		}
		if (arg0.getActionCommand().equals("Final Wish!")) {
			answerRand = rand.nextInt(answers.size());
			answerThree.setText(answers.get(answerRand));
			questionThree.setEditable(false);
			buttonThree.setEnabled(false);
			returnBall.setEnabled(true);
			bern.talk();
		}
	}
}
