/* Stand-in for AndEngine (no registry serves it): only what this game calls; it draws nothing. */
package org.andengine.entity;

import java.util.ArrayList;

/**
 * Anchor-centre entity: (x, y) is its centre in its parent's coordinates, y grows upward, and its
 * own coordinates start at its lower left corner. Rotation is in degrees, clockwise on screen,
 * around a rotation centre given relative to its size.
 */
public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mRotation;
	private float mRotationCenterX = 0.5f;
	private float mRotationCenterY = 0.5f;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	@Override
	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachChild(final IEntity pEntity) {
		final boolean detached = mChildren.remove(pEntity);
		if (detached)
			((Entity) pEntity).mParent = null;
		return detached;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	/** A point of the scene in this entity's own coordinates; an entity with no parent is placed in the scene. */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		float[] p = { pX, pY };
		if (mParent != null)
			p = mParent.convertSceneToLocalCoordinates(pX, pY);
		final float centreX = mRotationCenterX * mWidth;
		final float centreY = mRotationCenterY * mHeight;
		final float dx = p[0] - (mX - mWidth / 2 + centreX);
		final float dy = p[1] - (mY - mHeight / 2 + centreY);
		// Undoes the clockwise turn.
		final double rad = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(rad);
		final float sin = (float) Math.sin(rad);
		return new float[] { centreX + dx * cos - dy * sin, centreY + dx * sin + dy * cos };
	}
}
