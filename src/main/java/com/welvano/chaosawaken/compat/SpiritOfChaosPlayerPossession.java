/*
 * Makes a Spirit of Chaos that damages a player or an owned pet vanish and mark the victim with an
 * OBSESSION effect of effectively endless duration. Idle spirits seek nearby pets owned by
 * players, and marked pets keep attacking their own owner. When a marked player or pet dies, a new
 * spirit spawns at that spot, along with particles, a scream sound and experience orbs, and the
 * killing player receives every remaining criterion of the exorcism advancement. The OBSESSION
 * effect is the only state the handlers share: the hit handler sets it, and the pet-tick and death
 * handlers read it.
 */
package com.welvano.chaosawaken.compat;

import com.mojang.logging.LogUtils;
import com.welvano.chaosawaken.BornInChaosChaosAwaken;

import java.util.List;

import net.mcreator.borninchaosv.entity.SpiritofChaosEntity;
import net.mcreator.borninchaosv.init.BornInChaosV1ModEntities;
import net.mcreator.borninchaosv.init.BornInChaosV1ModMobEffects;
import net.mcreator.borninchaosv.init.BornInChaosV1ModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.slf4j.Logger;

@EventBusSubscriber(modid = BornInChaosChaosAwaken.MODID)
public class SpiritOfChaosPlayerPossession {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Only a Mob that implements OwnableEntity and currently has a non-null owner counts, so
     * unowned tameable mobs and any non-mob entity return false.
     */
    private static boolean isOwnedPet(Entity entity) {
        if (!(entity instanceof Mob mob)) return false;
        if (mob instanceof OwnableEntity ownable) {
            return ownable.getOwner() != null;
        }
        return false;
    }

    private static boolean isPossessionCandidate(Entity entity) {
        return entity instanceof Player || isOwnedPet(entity);
    }

    // ── 1.  Spirit possesses player or owned pet on hit ──────────────────────

    @SubscribeEvent
    public static void onSpiritOfChaosHitsTarget(LivingIncomingDamageEvent event) {
        LivingEntity target = event.getEntity();
        Entity source = event.getSource().getEntity();

        // Damage with no attacking entity gives a null source, which fails this instanceof check,
        // so only a direct hit from a spirit goes on to possession.
        if (!(source instanceof SpiritofChaosEntity spirit)) return;
        if (!isPossessionCandidate(target)) return;

        boolean isPet = isOwnedPet(target);
        Level level = target.level();

        LOGGER.debug("[ChaosAwaken] Spirit of Chaos possessed {} (pet={})", target, isPet);

        // The spirit is used up by one successful hit, but the incoming damage itself is not
        // cancelled.
        if (!spirit.level().isClientSide()) {
            spirit.discard();
        }

        // Haunt sound
        SoundEvent hauntSound = BuiltInRegistries.SOUND_EVENT.get(
                ResourceLocation.parse("born_in_chaos_v1:chaos_spirit_haunt"));
        // A null player argument sends the sound to every nearby listener, the target included.
        if (!level.isClientSide()) {
            level.playSound(null, target.blockPosition(), hauntSound,
                    SoundSource.NEUTRAL, 1.0F, 1.0F);
        }

        // Particles
        if (level instanceof ServerLevel serverLevel) {
            // Five particles spread 0.3, 0.5 and 0.3 blocks around the target's feet, at speed
            // 0.1.
            serverLevel.sendParticles(
                    BornInChaosV1ModParticleTypes.DIMLARG.get(),
                    target.getX(), target.getY(), target.getZ(),
                    5, 0.3, 0.5, 0.3, 0.1);
        }

        // An Integer.MAX_VALUE duration at amplifier 0, with ambient and visible both false, lasts
        // until something removes it, and a repeat hit simply applies it again.
        if (!level.isClientSide()) {
            target.addEffect(new MobEffectInstance(
                    BornInChaosV1ModMobEffects.OBSESSION,
                    Integer.MAX_VALUE, 0, false, false
            ));
        }
    }

    // ── 2.  Spirit auto-targets player's owned pets (proximity) ──────────────

    @SubscribeEvent
    public static void onSpiritOfChaosTick(EntityTickEvent.Post event) {
        // Runs for every entity on every tick, so the cheap side and type checks come first.
        if (event.getEntity().level().isClientSide()) return;
        if (!(event.getEntity() instanceof SpiritofChaosEntity spirit)) return;

        // A spirit keeps a target that is still alive and only looks for a new one when it has
        // none or that target has died.
        if (spirit.getTarget() != null && spirit.getTarget().isAlive()) return;

        ServerLevel level = (ServerLevel) spirit.level();
        // The box grows by 32 blocks on each side, and the first match in list order is chosen,
        // not the nearest one; unlike isOwnedPet, the owner here must be a Player.
        List<Mob> targets = level.getEntitiesOfClass(
                Mob.class,
                spirit.getBoundingBox().inflate(32.0),
                mob -> mob.isAlive()
                        && mob instanceof OwnableEntity ownable
                        && ownable.getOwner() instanceof Player
        );

        if (!targets.isEmpty()) {
            spirit.setTarget(targets.get(0));
        }
    }

    // ── 3.  Possessed pets chase their owner ──────────────────────────────────

    @SubscribeEvent
    public static void onPossessedPetTick(EntityTickEvent.Post event) {
        if (event.getEntity().level().isClientSide()) return;
        if (!(event.getEntity() instanceof Mob mob)) return;
        if (!mob.hasEffect(BornInChaosV1ModMobEffects.OBSESSION)) return;
        if (!(mob instanceof OwnableEntity ownable)) return;
        // If the owner is null or not a LivingEntity, the mob is left alone.
        if (!(ownable.getOwner() instanceof LivingEntity owner)) return;
        if (!owner.isAlive()) return;
        // The check skips setTarget when the owner is already the target.
        if (mob.getTarget() != owner) {
            mob.setTarget(owner);
        }
    }

    // ── 4.  Spirit of Chaos respawns on possessed target death ───────────────

    @SubscribeEvent
    public static void onPossessedDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        // Only a player or owned pet that still carries OBSESSION when it dies sets off the
        // respawn.
        if (!isPossessionCandidate(entity)) return;
        if (!entity.hasEffect(BornInChaosV1ModMobEffects.OBSESSION)) return;

        Level level = entity.level();
        double x = entity.getX();
        double y = entity.getY();
        double z = entity.getZ();

        if (level instanceof ServerLevel serverLevel) {
            Entity spirit = BornInChaosV1ModEntities.SPIRITOF_CHAOS.get()
                    .spawn(serverLevel, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
            // spawn can return null, so the random yaw is set only on a spirit that was actually
            // created.
            if (spirit != null) {
                spirit.setYRot(serverLevel.getRandom().nextFloat() * 360.0F);
            }

            serverLevel.sendParticles(
                    BornInChaosV1ModParticleTypes.DIMLARG.get(),
                    x, y, z, 14, 0.2, 0.8, 0.2, 0.1
            );

            SoundEvent screamSound = BuiltInRegistries.SOUND_EVENT.get(
                    ResourceLocation.parse("born_in_chaos_v1:persecutor_scream"));
            serverLevel.playSound(null, BlockPos.containing(x, y, z), screamSound,
                    SoundSource.NEUTRAL, 0.5F, 1.0F);

            // For a max health of 20 this gives floor(2 + 3) = 5 orbs, each worth (int)(3 + 5) = 8
            // experience, 40 in total; for a max health of 40 it gives 7 orbs of 11.
            int orbCount = (int) Math.floor(entity.getMaxHealth() / 10.0F + 3.0F);
            for (int i = 0; i < orbCount; i++) {
                serverLevel.addFreshEntity(new ExperienceOrb(serverLevel, x, y, z,
                        (int) (entity.getMaxHealth() * 0.15 + 5)));
            }
        }

        // Exorcism advancement for the player who killed the possessed target
        Entity killer = event.getSource().getEntity();
        // The award is skipped when the advancement is not loaded or is already done; otherwise
        // every remaining criterion is granted, which completes it in one step.
        if (killer instanceof ServerPlayer killerPlayer) {
            var exorcism = killerPlayer.server.getAdvancements()
                    .get(ResourceLocation.parse("born_in_chaos_v1:exorcism"));
            if (exorcism != null) {
                var progress = killerPlayer.getAdvancements().getOrStartProgress(exorcism);
                if (!progress.isDone()) {
                    for (String criterion : progress.getRemainingCriteria()) {
                        killerPlayer.getAdvancements().award(exorcism, criterion);
                    }
                }
            }
        }
    }
}
