// Minecraft stand-in.
package net.minecraft.advancements;

import java.util.List;

/**
 * Holds only criterion names, with no id or advancement as Minecraft's holder carries.
 */
public record AdvancementHolder(List<String> criteria) {
}
