/*
 * Stand-in for the multimedia library that this program is written against, which no registry
 * serves: only the members that the program calls.
 */
package visual.dynamic.described;

import java.awt.Color;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import visual.VisualizationView;
import visual.statik.TransformableContent;

/**
 * Contents and sprites drawn in the order added, later ones on top. Once started, at every tick
 * each sprite on the stage applies its rules, then the view repaints.
 */
public class Stage {
	/** The contents and sprites, in the order added. */
	private final List<TransformableContent> contents = new ArrayList<>();
	/** The view that draws the contents. */
	private final VisualizationView view = new VisualizationView(contents);
	/** Fires the ticks on the Swing event thread. */
	private final Timer timer;
	/** The milliseconds since the stage started. */
	private int time;

	/**
	 * @param timeStep the milliseconds between ticks
	 */
	public Stage(int timeStep) {
		timer = new Timer(timeStep, event -> {
			time += timeStep;
			// A copy, since sprites add and remove contents while they tick.
			for (TransformableContent content : new ArrayList<>(contents)) {
				if (content instanceof RuleBasedSprite) {
					((RuleBasedSprite) content).handleTick(time);
				}
			}
			view.repaint();
		});
	}

	/**
	 * @param content a content or sprite to draw above those already added
	 */
	public void add(TransformableContent content) {
		contents.add(content);
	}

	/**
	 * @param content a content or sprite to take away; one that is not there is ignored
	 */
	public void remove(TransformableContent content) {
		contents.remove(content);
	}

	/**
	 * @param color the colour behind the contents
	 */
	public void setBackground(Color color) {
		view.setBackground(color);
	}

	/**
	 * @return the view that draws the stage
	 */
	public VisualizationView getView() {
		return view;
	}

	/**
	 * Starts the ticks.
	 */
	public void start() {
		timer.start();
	}

	/**
	 * Draws the stage again.
	 */
	public void repaint() {
		view.repaint();
	}

	/**
	 * @param listener told of the mouse on the view
	 */
	public void addMouseListener(MouseListener listener) {
		view.addMouseListener(listener);
	}
}
