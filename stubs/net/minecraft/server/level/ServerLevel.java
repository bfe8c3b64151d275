// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/**
	 * Keeps only the type and count of each call, so the tests can check how many particles were
	 * sent.
	 */
	public record SentParticles(SimpleParticleType type, int count) {}

	public final List<SentParticles> particles = new ArrayList<>();
	private final Random random = new Random();

	public boolean isClientSide() { return false; }
	/**
	 * A java.util.Random, whereas Minecraft's levels hand out a RandomSource.
	 */
	public Random getRandom() { return random; }

	public void sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Ignores position, spread and speed and returns nothing. Minecraft's sendParticles sends
		// packets to nearby players and returns how many received them.
		particles.add(new SentParticles(type, count));
	}
}
