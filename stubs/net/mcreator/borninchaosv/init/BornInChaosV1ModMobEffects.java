// Parent mod stand-in.
package net.mcreator.borninchaosv.init;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class BornInChaosV1ModMobEffects {
	/**
	 * A plain MobEffect available at class load, unlike the mod's registry-backed deferred holder.
	 */
	public static final Holder<MobEffect> OBSESSION = new Holder<>(new MobEffect());
}
