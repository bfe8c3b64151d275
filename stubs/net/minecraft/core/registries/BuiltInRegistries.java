// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class BuiltInRegistries {
	/**
	 * A plain mutable map, where Minecraft's registry is frozen after loading and cannot be
	 * written at any time.
	 */
	public static final Map<ResourceLocation, SoundEvent> SOUND_EVENT = new HashMap<>();
}
