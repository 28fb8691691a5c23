/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.entity.primitive;

public enum DrawMode {
	LINE_STRIP
}
