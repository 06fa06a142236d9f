/*
 * Fades a smoke sprite out: while fading, each tick applies a source-over alpha to the content
 * given to setContent, lowers it by 0.004, then stops fading and resets alpha.
 */
package applications;

import java.awt.AlphaComposite;

import visual.dynamic.described.RuleBasedSprite;
import visual.statik.TransformableContent;
import visual.statik.sampled.Content;

public class Smoke extends RuleBasedSprite {
	/**
	 * Static, so every Smoke instance and restart share one fade flag and alpha.
	 */
	private static boolean fade;
	private static float alpha;
	private Content smokeContent;
	
	public Smoke(TransformableContent content) {
		super(content);
		fade=true;
		alpha = 1.0f;
		setScale(1.15);
		setLocation(0, 40);
	}
	
	protected static void restart() {
		fade=true;
		alpha = 1.0f;
	}
	
	@Override
	public void handleTick(int tick) {
		if(fade) {
			if(alpha>0) {
				smokeContent.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
				// Starting from 1.0, alpha reaches zero after about 250 ticks.
				alpha -= .004;
			}
			else {
				fade=false;
				alpha = 1.0f;
			}
		}
		
	}
	
	public void setContent(Content content) {
		smokeContent = content;
	}
}
