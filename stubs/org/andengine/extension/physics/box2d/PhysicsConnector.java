/* Stand-in for AndEngine's Box2D extension (no registry serves it): the physics is the real gdx-box2d World. */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;

/** Keeps an entity's centre and rotation on its body. */
public class PhysicsConnector {
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	private final Entity mEntity;
	private final Body mBody;

	public PhysicsConnector(final Entity pEntity, final Body pBody) {
		mEntity = pEntity;
		mBody = pBody;
	}

	void onUpdate() {
		final Vector2 position = mBody.getPosition();
		mEntity.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT, position.y * PIXEL_TO_METER_RATIO_DEFAULT);
		// Box2D turns counter-clockwise, the entity clockwise.
		mEntity.setRotation(-mBody.getAngle() * MathUtils.radiansToDegrees);
	}
}
