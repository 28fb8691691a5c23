/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class FixedStepEngine extends Engine {
	public FixedStepEngine(final EngineOptions pEngineOptions, final int pStepsPerSecond) {
		super(pEngineOptions, pStepsPerSecond);
	}
}
