/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole render surface; Engine.onTouch maps touches that way. */
public class FillResolutionPolicy {
}
