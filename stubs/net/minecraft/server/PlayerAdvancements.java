// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;

public class PlayerAdvancements {
	/**
	 * Keyed by identity, so equal holders built separately get separate progress.
	 */
	private final Map<AdvancementHolder, AdvancementProgress> progress = new IdentityHashMap<>();

	public AdvancementProgress getOrStartProgress(AdvancementHolder holder) {
		return progress.computeIfAbsent(holder, h -> new AdvancementProgress(new ArrayList<>(h.criteria())));
	}

	/**
	 * Only removes the name; an unknown criterion is silently ignored. Minecraft's award returns a
	 * boolean and also fires rewards and triggers.
	 */
	public void award(AdvancementHolder holder, String criterion) { getOrStartProgress(holder).remaining().remove(criterion); }
}
