/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Keeps its points (x, y, unused per vertex) and how they are joined. */
public class Mesh extends Entity {
	private final float[] mBufferData;
	private final int mVertexCount;
	private final DrawMode mDrawMode;

	public Mesh(final float pX, final float pY, final float[] pBufferData, final int pVertexCount, final DrawMode pDrawMode, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mBufferData = pBufferData;
		mVertexCount = pVertexCount;
		mDrawMode = pDrawMode;
	}
}
