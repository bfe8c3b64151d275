package com.welvano.chaosawaken;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * Born in Chaos: Chaos Awaken — integration layer.
 *
 * Main class. Event listeners live in {@link com.welvano.chaosawaken.compat.SpiritOfChaosPlayerPossession}.
 */
@Mod(BornInChaosChaosAwaken.MODID)
public class BornInChaosChaosAwaken {

	// Define mod id in a common place for everything to reference
	public static final String MODID = "chaosawaken";
	// Directly reference a slf4j logger
	public static final Logger LOGGER = LogUtils.getLogger();

	public BornInChaosChaosAwaken(IEventBus modEventBus, ModContainer modContainer) {
	}

}
