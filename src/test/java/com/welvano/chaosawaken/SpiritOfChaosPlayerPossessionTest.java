/*
 * JUnit checks of the possession handlers, each test starting from a fresh Example fixture. They
 * post events in order and assert effects, targets, spawned entities, recorded sounds and
 * particles, and advancement progress.
 */
package com.welvano.chaosawaken;

import static net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects.OBSESSION;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.ExperienceOrb;
import org.junit.jupiter.api.Test;

class SpiritOfChaosPlayerPossessionTest extends Example {

	@Test
	void onlySpiritHittingOwnedPetPossessesIt() {
		// A hit from a non-spirit attacker is the negative case and must add no OBSESSION.
		hit(pet, owner);
		assertFalse(pet.hasEffect(OBSESSION));
		hit(pet, spirit);
		var obsession = pet.effects.get(OBSESSION);
		// Both must be false: the hit discards the spirit and leaves the effect hidden.
		assertFalse(spirit.isAlive() || obsession.visible());
		assertEquals(Integer.MAX_VALUE, obsession.duration());
		assertEquals(HAUNT, level.sounds.get(0).sound().location());
		assertEquals(5, level.particles.get(0).count());
	}

	@Test
	void spiritWithNoTargetSeeksPet() {
		tick(spirit);
		assertSame(pet, spirit.getTarget());
	}

	@Test
	void onlyPossessedPetTurnsOnOwner() {
		// Before any hit, a tick must leave the pet without a target.
		tick(pet);
		assertNull(pet.getTarget());
		hit(pet, spirit);
		tick(pet);
		assertSame(owner, pet.getTarget());
	}

	@Test
	void possessedDeathRaisesSpiritAndAwardsExorcism() {
		// The owner dies first, so the later death must still raise a spirit and award the
		// exorcism with the owner already dead.
		kill(owner, killer);
		hit(pet, spirit);
		kill(pet, killer);
		assertEquals(9, level.entities.size());
		// The hit discarded the original spirit, which also removed it from the list, so the
		// spirit at index 3 must be a new one.
		assertEquals(spirit.getClass(), level.entities.get(3).getClass());
		assertEquals(8, ((ExperienceOrb) level.entities.get(8)).value);
		assertEquals(14, level.particles.get(1).count());
		assertEquals(SCREAM, level.sounds.get(1).sound().location());
		assertTrue(exorcised());
	}
}
