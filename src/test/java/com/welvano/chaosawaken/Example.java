/*
 * Builds a small stub world (a server, a level, an owning player, a killer, an owned pet and a
 * spawned spirit) and puts the mod's possession handlers on a game event bus. Scenarios then run
 * by posting entity tick, incoming damage and death events to that bus. load builds the mod's main
 * class, registers SpiritOfChaosPlayerPossession's static handlers and fills the sound registry
 * and the server's advancement map. Field initializers run top to bottom, so the bus is ready
 * before any entity exists. The tests subclass this to reuse the same fixture.
 */
package com.welvano.chaosawaken;

import com.welvano.chaosawaken.compat.SpiritOfChaosPlayerPossession;

import java.util.List;

import net.mcreator.borninchaosv.init.BornInChaosV1ModEntities;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Example {
	/**
	 * These ids are registered in load so that lookups by id find a sound or an advancement, and
	 * the tests compare recorded sounds against them.
	 */
	static final ResourceLocation HAUNT = ResourceLocation.parse("born_in_chaos_v1:chaos_spirit_haunt");
	static final ResourceLocation SCREAM = ResourceLocation.parse("born_in_chaos_v1:persecutor_scream");
	static final ResourceLocation EXORCISM = ResourceLocation.parse("born_in_chaos_v1:exorcism");

	MinecraftServer server = new MinecraftServer();
	/**
	 * Initialized before the level and the entities, so the handlers are on the bus before any
	 * event can be posted.
	 */
	IEventBus bus = load(server);
	ServerLevel level = new ServerLevel();
	ServerPlayer owner = new ServerPlayer(server, level);
	ServerPlayer killer = new ServerPlayer(server, level);
	TamableAnimal pet = new TamableAnimal(level);
	/**
	 * The stub spawn centres the spirit at (12.5, 0, 0.5), about 12 blocks from the other
	 * entities, which stay at the origin.
	 */
	Mob spirit = BornInChaosV1ModEntities.SPIRITOF_CHAOS.get().spawn(level, new BlockPos(12, 0, 0), MobSpawnType.MOB_SUMMONED);

	Example() {
		pet.setOwner(owner);
		// Spawning has already added the spirit, so the level's list reads spirit, owner, killer,
		// pet at indices 0 to 3.
		List.of(owner, killer, pet).forEach(level::addFreshEntity);
	}

	public static IEventBus load(MinecraftServer server) {
		IEventBus gameBus = BusBuilder.builder().build();
		// The mod's main class gets its own separate mod bus, and only the game bus is returned
		// and posted to.
		new BornInChaosChaosAwaken(BusBuilder.builder().build(), new ModContainer());
		gameBus.register(SpiritOfChaosPlayerPossession.class);
		BuiltInRegistries.SOUND_EVENT.put(HAUNT, new SoundEvent(HAUNT));
		BuiltInRegistries.SOUND_EVENT.put(SCREAM, new SoundEvent(SCREAM));
		// The advancement has one criterion, killed_possessed, so it counts as done once that name
		// is removed from the killer's progress.
		server.getAdvancements().put(EXORCISM, new AdvancementHolder(List.of("killed_possessed")));
		return gameBus;
	}

	void tick(Entity entity) { bus.post(new EntityTickEvent.Post(entity)); }
	void hit(LivingEntity target, Entity attacker) { bus.post(new LivingIncomingDamageEvent(target, new DamageSource(attacker))); }
	void kill(LivingEntity target, Entity killer) { bus.post(new LivingDeathEvent(target, new DamageSource(killer))); }
	/**
	 * Progress is keyed by holder identity, so this must pass the same holder object stored in
	 * load, not an equal copy.
	 */
	boolean exorcised() { return killer.getAdvancements().getOrStartProgress(server.getAdvancements().get(EXORCISM)).isDone(); }

	public static void main(String[] args) { new Example().run(); }

	/**
	 * Steps build on each other: the tests expect the hit to possess the pet, so the following
	 * tick targets its owner.
	 */
	void run() {
		tick(spirit);
		System.out.println("Spirit's target: " + spirit.getTarget());
		hit(pet, spirit);
		System.out.println("Spirit alive: " + spirit.isAlive() + ", pet's effects: " + pet.effects.values()
				+ ", sounds: " + level.sounds + ", particles: " + level.particles);
		tick(pet);
		System.out.println("Pet's target is its owner: " + (pet.getTarget() == owner));
		kill(pet, killer);
		System.out.println("Entities: " + level.entities + ", sounds: " + level.sounds + ", exorcism done: " + exorcised());
	}
}
