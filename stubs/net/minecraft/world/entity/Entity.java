// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
	private final Level level;
	private double x, y, z;
	private float yRot;
	private boolean removed;

	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
	/**
	 * Every entity gets the same 0.6 by 1.8 box, whereas Minecraft sizes boxes by entity type.
	 */
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public void setYRot(float yRot) { this.yRot = yRot; }
	/**
	 * Only discard clears this here, since no health is kept. Minecraft's living entities also
	 * count as dead at zero health.
	 */
	public boolean isAlive() { return !removed; }
	public String toString() { return getClass().getSimpleName() + " at " + blockPosition(); }
	/**
	 * Removes the entity from the level's list at once. Minecraft marks it removed and unloads it
	 * through the level's entity callbacks.
	 */
	public void discard() { removed = true; level.entities.remove(this); }
}
