// Parent mod stand-in.
package net.mcreator.borninchaosv.init;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.SimpleParticleType;

public class BornInChaosV1ModParticleTypes {
	/**
	 * A bare particle type created at class load, unlike the mod's deferred registry holder, which
	 * binds at registration.
	 */
	public static final Holder<SimpleParticleType> DIMLARG = new Holder<>(new SimpleParticleType());
}
