// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private LivingEntity target;

	public Mob(Level level) { super(level); }
	public LivingEntity getTarget() { return target; }
	/**
	 * Sets the field directly, whereas NeoForge's setTarget first fires a cancellable
	 * target-change event.
	 */
	public void setTarget(LivingEntity target) { this.target = target; }
}
