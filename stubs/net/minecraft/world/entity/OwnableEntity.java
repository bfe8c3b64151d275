// Minecraft stand-in.
package net.minecraft.world.entity;

public interface OwnableEntity {
	/**
	 * Abstract here, where Minecraft resolves the owner from getOwnerUUID.
	 */
	LivingEntity getOwner();
}
