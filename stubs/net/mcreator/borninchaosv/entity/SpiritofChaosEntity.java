// Parent mod stand-in.
package net.mcreator.borninchaosv.entity;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class SpiritofChaosEntity extends Mob {
	/**
	 * This stub takes only the level, whereas the mod's entity is also built from its EntityType.
	 */
	public SpiritofChaosEntity(Level level) { super(level); }
}
