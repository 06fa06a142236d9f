package applications;

import io.ResourceFinder;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

import resources.Marker;

import visual.VisualizationView;
import visual.dynamic.described.Stage;
import visual.statik.sampled.Content;
import visual.statik.sampled.ContentFactory;

public class JohnRossSetUp extends JPanel implements ActionListener, MouseListener  {
	private static final long serialVersionUID = 1L;
	private Container contentPane;
	private CardLayout card;
	private ResourceFinder finder;
	private JButton goBack;
	private JohnRoss bowers;
	private Stage johnStage;
	private ArrayList<Content> treeArray;
	
	/**
	 * Loads images and sets up the initial panel
	 * 
	 * @param contentPane
	 * @param card
	 */
	public JohnRossSetUp(Container contentPane, CardLayout card) {
		addMouseListener(this);
		
		// With no layout manager, each child shows only at the bounds set on it with setBounds.
		setLayout(null); 
		this.contentPane = contentPane;
		this.card = card;
		
		treeArray = new ArrayList<Content>();
		
		finder = ResourceFinder.createInstance(Marker.class);
		ContentFactory fact = new ContentFactory(finder);
		// This is John's picture. Its bounds, taken through bowers, are the area where trees may
		// be placed.
		Content johnContent = fact.createContent("JohnRoss.jpg", 4);

		goBack = new JButton("Go Back");
		goBack.addActionListener(this);
		// The button lies inside the 1000x1000 view. It is added before the view, and Swing paints
		// earlier-added children on top, so the button stays visible.
		goBack.setBounds(175, 925, 150, 50);
		add(goBack);
		
		//Builds the stage that shows John's image
		johnStage = new Stage(20);
		johnStage.setBackground(Color.LIGHT_GRAY);
		bowers = new JohnRoss(johnContent);
		johnStage.add(bowers);
		
		VisualizationView johnView = johnStage.getView();
		johnView.setBounds(0, 0, 1000, 1000);
	
		add(goBack);
		add(johnView);
		johnStage.start();
		// The view covers the whole panel, so clicks on the picture come in through the stage.
		johnStage.addMouseListener(this);
		
	}
	
	/**
	 * Figures out if Go Back was clicked on. If it was, it will bring the user back to the beginning
	 * 
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if (event.getActionCommand().equals("Go Back")) {
			// Removes every tree added by clicks before going back to the first card.
			for(int i=0; i<treeArray.size(); i++)
				johnStage.remove(treeArray.get(i));
			card.first(contentPane);
			return;
		}
	}
	
	/**
	 * Mouse clicked allows the user to add trees to John's picture, as long as the whole tree fits inside the picture
	 * 
	 * @param e
	 */
	public void mouseClicked(MouseEvent e) {
		ContentFactory fact = new ContentFactory(finder);
		// Each click loads its own tree so that each one can be placed and removed on its own.
		Content newTree = fact.createContent("happyTrees.png", 4);
		double additionx= newTree.getBounds2D().getWidth()/2;
		double additiony= newTree.getBounds2D().getHeight()/2;
		// The tree is centered on the click, so the click must be at least half a tree from each
		// edge. A 100x60 tree on a picture spanning 0 to 1000 needs x strictly between 50 and 950
		// and y strictly between 30 and 970.
		if (e.getX()>(bowers.getBounds2D().getMinX()+additionx) && e.getX()<(bowers.getBounds2D().getMaxX()-additionx) &&
			e.getY()>(bowers.getBounds2D().getMinY()+additiony) && e.getY()<(bowers.getBounds2D().getMaxY()-additiony)) {
			newTree.setLocation(e.getX()-additionx, e.getY()-additiony);
			johnStage.add(newTree);
			treeArray.add(newTree);
		}
	}
	public void mousePressed(MouseEvent event) {}
	public void mouseReleased(MouseEvent event) {}
	public void mouseEntered(MouseEvent event) {}
	public void mouseExited(MouseEvent event) {}
	
}
