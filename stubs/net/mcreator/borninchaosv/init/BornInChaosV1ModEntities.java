// Parent mod stand-in.
package net.mcreator.borninchaosv.init;

import net.mcreator.borninchaosv.entity.SpiritofChaosEntity;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;

public class BornInChaosV1ModEntities {
	/**
	 * The entity type here exists at class load, whereas the mod's deferred holder is only bound
	 * once registries load.
	 */
	public static final Holder<EntityType<SpiritofChaosEntity>> SPIRITOF_CHAOS = new Holder<>(new EntityType<>(SpiritofChaosEntity::new));
}
