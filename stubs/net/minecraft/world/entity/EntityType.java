// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(Function<Level, T> factory) {
	/**
	 * Always returns the entity already added to the level, whereas Minecraft's spawn can return
	 * null when creation or adding fails.
	 */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType spawnType) {
		T entity = factory.apply(level);
		entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}
}
