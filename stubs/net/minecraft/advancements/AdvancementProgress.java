// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.List;

/**
 * A plain list of criterion names still to award, where Minecraft tracks a progress record per
 * criterion.
 */
public record AdvancementProgress(List<String> remaining) {
	public boolean isDone() { return remaining.isEmpty(); }
	public Iterable<String> getRemainingCriteria() { return List.copyOf(remaining); }
}
