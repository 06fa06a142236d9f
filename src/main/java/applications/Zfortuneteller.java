/*
 * Runs a 1000-by-1000 application whose content pane flips between three panels through one shared
 * CardLayout passed to each panel.
 */
package applications;

import app.JApplication;

import java.awt.CardLayout;

public class Zfortuneteller extends JApplication {
	
	public Zfortuneteller(int width, int height) {
		super(width, height);
	}

	public static void main(String[] args) {
		Zfortuneteller fortune = new Zfortuneteller(1000, 1000); 
		fortune.run();
	}
	
	/**
	 * Organizes the panels for the cardlayout, so to toggle between each panel
	 */
	public void init() {
		CardLayout card = new CardLayout();
		
		BallSetUp ballerSetUp = new BallSetUp(getContentPane(), card);
		GenieSetUp bernSetUp = new GenieSetUp(getContentPane(), card);
		JohnRossSetUp bowersSetUp = new JohnRossSetUp(getContentPane(), card);
		
		getContentPane().setLayout(card);
		
		// Adding after setLayout registers each name as a card; this first card shows at start and
		// is where card.first returns.
		getContentPane().add(ballerSetUp, "One");
		getContentPane().add(bernSetUp, "Two");
		getContentPane().add(bowersSetUp, "Three");
		
	}
}
