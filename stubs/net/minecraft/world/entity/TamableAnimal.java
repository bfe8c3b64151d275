// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob implements OwnableEntity {
	/**
	 * Holds the owner entity itself, whereas Minecraft's tamable animals store the owner's UUID.
	 */
	private LivingEntity owner;

	public TamableAnimal(Level level) { super(level); }
	public LivingEntity getOwner() { return owner; }
	public void setOwner(LivingEntity owner) { this.owner = owner; }
}
