/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.opengl.view;

public interface IRendererListener {
	void onSurfaceCreated();
}
