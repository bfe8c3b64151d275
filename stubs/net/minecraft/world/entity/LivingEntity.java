// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();

	public LivingEntity(Level level) { super(level); }
	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
	/**
	 * Always 20 here, whereas Minecraft reads the max-health attribute.
	 */
	public float getMaxHealth() { return 20.0F; }
	/**
	 * Replaces any instance of the same effect outright. Minecraft merges with the existing one,
	 * checks whether the effect can apply and returns a boolean.
	 */
	public void addEffect(MobEffectInstance instance) { effects.put(instance.effect(), instance); }
}
