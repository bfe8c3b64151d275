// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	/**
	 * Public here, while Minecraft keeps the value private behind getValue(). This stub also never
	 * merges nearby orbs.
	 */
	public final int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) { super(level); setPos(x, y, z); this.value = value; }
	public String toString() { return super.toString() + " worth " + value; }
}
