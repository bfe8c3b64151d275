// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public class MinecraftServer {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	/**
	 * A plain map keyed by id, where Minecraft's server returns a ServerAdvancementManager whose
	 * advancements come from data packs.
	 */
	public Map<ResourceLocation, AdvancementHolder> getAdvancements() { return advancements; }
}
