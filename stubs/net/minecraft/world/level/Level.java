// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
	public record PlayedSound(SoundEvent sound, BlockPos pos) {}

	/**
	 * Every added entity sits in one list in insertion order, so indices shift down when discard
	 * removes an entity.
	 */
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();

	/**
	 * True for a plain Level in this stub, and only ServerLevel overrides it to false.
	 */
	public boolean isClientSide() { return true; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	/**
	 * Scans the whole list and keeps strictly overlapping boxes, so boxes that only touch are left
	 * out. It returns an unmodifiable list.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.getBoundingBox().intersects(area) && filter.test(e)).toList();
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Records every call, including the player Minecraft's server would leave out, and ignores
		// source, volume and pitch.
		sounds.add(new PlayedSound(sound, pos));
	}
}
