/*
 * Implements one tiered tool that combines sword, pickaxe, axe, shovel and hoe behaviour. The
 * constructor builds the main-hand attribute modifiers once from the given damage and speed. The
 * mining speed and drop checks test four tool tags against the tier. Right-clicking a block tries
 * strip, wax removal and scrape, then either till (when sneaking) or path making and campfire
 * dousing. Block changes go through applyBlockChange, which fires the advancement trigger, sets
 * the block, plays sound, spawns particles and spends one durability. Hits and mined blocks also
 * cost one durability each.
 */
package com.alnonia.ketchupsaiot.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Set;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("removal")
public class AiotItem extends TieredItem {

    /**
     * Built once in the constructor and shared by every stack of this item; it is returned for the
     * main hand only.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    private static final float COBWEB_DESTROY_SPEED = 15.0f;
    private static final float SWORD_EFFICIENT_SPEED = 1.5f;
    private static final float DEFAULT_DESTROY_SPEED = 1.0f;

    /**
     * canPerformAction answers true for these actions regardless of tier; other actions are left
     * to the superclass.
     */
    private static final Set<ToolAction> ALL_ACTIONS = Set.of(
            ToolActions.SWORD_SWEEP,
            ToolActions.SWORD_DIG,
            ToolActions.PICKAXE_DIG,
            ToolActions.AXE_DIG,
            ToolActions.AXE_STRIP,
            ToolActions.AXE_WAX_OFF,
            ToolActions.AXE_SCRAPE,
            ToolActions.SHOVEL_DIG,
            ToolActions.SHOVEL_FLATTEN,
            ToolActions.HOE_DIG,
            ToolActions.HOE_TILL
    );

    /**
     * Both values become ADDITION modifiers, so they shift the holder's attribute values rather
     * than replace them. Durability is written into the properties before the superclass receives
     * them.
     */
    public AiotItem(Tier tier, int durability, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties.m_41503_(durability));

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", attackSpeed, AttributeModifier.Operation.ADDITION));

        this.defaultModifiers = builder.build();
    }

    @Override
    public @NotNull Multimap<Attribute, AttributeModifier> getAttributeModifiers(@NotNull EquipmentSlot equipmentSlot, @NotNull ItemStack stack) {
        return equipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.getAttributeModifiers(equipmentSlot, stack);
    }

    /**
     * Returns a value read straight from the tier, so every AIOT of one tier shares it.
     */
    public int m_6473_() {
        return this.m_43314_().m_6601_();
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack, @NotNull Enchantment enchantment) {
        // Only the enchantment's category is checked: weapon, digger and breakable enchantments
        // are accepted, and every other category is refused at the table.
        EnchantmentCategory category = enchantment.f_44672_;

        return category == EnchantmentCategory.WEAPON ||
                category == EnchantmentCategory.DIGGER ||
                category == EnchantmentCategory.BREAKABLE;
    }

    @Override
    public boolean isCorrectToolForDrops(@NotNull ItemStack stack, @NotNull BlockState state) {
        // A state failing this check drops with any item, so only the remaining states reach the
        // tag and tier checks.
        if (!state.m_60834_()) return true;

        // Blocks in any of the tool tags depend on the tier
        if (state.m_204336_(BlockTags.f_144282_) ||
                state.m_204336_(BlockTags.f_144280_)  ||
                state.m_204336_(BlockTags.f_144283_) ||
                state.m_204336_(BlockTags.f_144281_)) {
            // TierSortingRegistry compares this item's tier with what the block needs. For
            // example, a wooden AIOT can fail on a tagged block that needs a higher tier.
            return TierSortingRegistry.isCorrectTierForDrops(this.m_43314_(), state);
        }

        // Outside the tool tags, only two specific blocks count as correct; the first is the
        // cobweb block that the speed method also singles out.
        return state.m_60713_(Blocks.f_50033_) || state.m_60713_(Blocks.f_50571_);
    }

    /**
     * Checks run in priority order: cobweb, then the four tool tags at tier speed, then one
     * further tag at 1.5, otherwise 1.0. A block in both a tool tag and that last tag gets the
     * tier speed.
     */
    @Override
    public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
        // Cobwebs
        if (state.m_60713_(Blocks.f_50033_)) return COBWEB_DESTROY_SPEED;

        // Blocks in any of the tool tags use the tier speed
        if (state.m_204336_(BlockTags.f_144282_) ||
                state.m_204336_(BlockTags.f_144280_) ||
                state.m_204336_(BlockTags.f_144283_) ||
                state.m_204336_(BlockTags.f_144281_)) {
            return this.m_43314_().m_6624_();
        }

        if (state.m_204336_(BlockTags.f_278398_)) return SWORD_EFFICIENT_SPEED;

        return DEFAULT_DESTROY_SPEED;
    }

    @Override
    public boolean canPerformAction(@NotNull ItemStack stack, @NotNull ToolAction toolAction) {
        return ALL_ACTIONS.contains(toolAction) || super.canPerformAction(stack, toolAction);
    }

    /**
     * Tries block changes in a fixed priority, and the first that applies wins. For example, a
     * block that could be both stripped and tilled is always stripped, even while sneaking.
     */
    public @NotNull InteractionResult m_6225_(@NotNull UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Player player = context.m_43723_();
        BlockState blockState = level.m_8055_(pos);

        // applyBlockChange needs a player for sound, trigger and durability, so a use without one
        // passes.
        if (player == null) return InteractionResult.PASS;

        // Strip logs
        BlockState stripped = blockState.getToolModifiedState(context, ToolActions.AXE_STRIP, false);
        // With the last argument false, getToolModifiedState returns null when the block has no
        // result for that action, which moves the chain on.
        if (stripped != null) {
            // The mockItem is what the advancement trigger sees; the same one is passed for all
            // three axe actions.
            return applyBlockChange(context, player, stripped, SoundEvents.f_11688_, Items.f_42386_, null);
        }

        // Remove waxing
        BlockState unwaxed = blockState.getToolModifiedState(context, ToolActions.AXE_WAX_OFF, false);
        if (unwaxed != null) {
            return applyBlockChange(context, player, unwaxed, SoundEvents.f_144060_, Items.f_42386_,
                    ParticleTypes.f_175829_);
        }

        // Scrape copper blocks
        BlockState scraped = blockState.getToolModifiedState(context, ToolActions.AXE_SCRAPE, false);
        if (scraped != null) {
            return applyBlockChange(context, player, scraped, SoundEvents.f_144059_, Items.f_42386_,
                    ParticleTypes.f_175831_);
        }

        // Till only while sneaking
        if (player.m_6047_()) {
            BlockState tilled = blockState.getToolModifiedState(context, ToolActions.HOE_TILL, false);
            // A till result of one particular block is refused unless the block above passes
            // m_60795_, the same check that gates paths; any other till result is accepted.
            if (tilled != null && !(tilled.m_60713_(Blocks.f_50093_) && !level.m_8055_(pos.m_7494_()).m_60795_())) {
                return applyBlockChange(context, player, tilled, SoundEvents.f_11955_, Items.f_42387_, null);
            }
        } else {
            // Clicking a bottom face never makes paths or douses campfires.
            if (context.m_43719_() == Direction.DOWN) return InteractionResult.PASS;

            // Create dirt paths
            BlockState flattened = blockState.getToolModifiedState(context, ToolActions.SHOVEL_FLATTEN, false);
            if (flattened != null && level.m_8055_(pos.m_7494_()).m_60795_()) {
                return applyBlockChange(context, player, flattened, SoundEvents.f_12406_, Items.f_42384_, null);
            }

            // Extinguish campfires
            if (blockState.m_60734_() instanceof CampfireBlock &&
                    blockState.m_61138_(CampfireBlock.f_51227_) &&
                    blockState.m_61143_(CampfireBlock.f_51227_)) {

                if (!level.m_5776_()) {
                    level.m_5898_(null, 1009, pos, 0); // Sound
                }

                CampfireBlock.m_152749_(player, level, pos, blockState); // Particles
                // The boolean property checked above is set false and written back with the same
                // flags value, 11, that applyBlockChange uses.
                BlockState extinguished = blockState.m_61124_(CampfireBlock.f_51227_, false);
                level.m_7731_(pos, extinguished, 11);
                // Dousing spends durability here directly rather than through applyBlockChange, so
                // it fires no advancement trigger.
                context.m_43722_().m_41622_(1, player, (p) -> p.m_21190_(context.m_43724_()));

                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        // Reached when nothing applied, such as a sneaking player on a block with no till result.
        return InteractionResult.PASS;
    }

    /**
     * Order: advancement trigger (server players only), block update, sound, optional particles,
     * then one durability. When mockItem is non-null, it replaces the real stack only for the
     * trigger.
     */
    private InteractionResult applyBlockChange(UseOnContext context, @NotNull Player player, BlockState newState,
                                               SoundEvent sound, @Nullable Item mockItem,
                                               @Nullable ParticleOptions particle) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        ItemStack actualStack = context.m_43722_();

        // Advancement trigger with mock item
        if (player instanceof ServerPlayer serverPlayer) {
            ItemStack stackToTrigger = mockItem != null ? mockItem.m_7968_() : actualStack;
            CriteriaTriggers.f_10562_.m_285767_(serverPlayer, pos, stackToTrigger);
        }

        // Update block
        level.m_7731_(pos, newState, 11);

        // Play sound
        level.m_5594_(player, pos, sound, SoundSource.BLOCKS, 1.0F, 1.0F);

        // Spawn particles if specified
        if (particle != null && level instanceof ServerLevel serverLevel) {
            // Particles are centred in the block: a block at (10, 64, -3) gets them at (10.5,
            // 64.5, -2.5).
            serverLevel.m_8767_(particle,
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    30,  // particle count
                    0.3, // x spread
                    0.3, // y spread
                    0.3, // z spread
                    0.1  // particle speed
            );
        }

        // Always use actual stack for durability
        actualStack.m_41622_(1, player, (p) -> p.m_21190_(context.m_43724_()));

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public boolean m_7579_(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        // The stack is compared by reference with the attacker's m_21205_ result: a match credits
        // the main hand, anything else the off hand, and that slot is passed to the break
        // callback.
        EquipmentSlot slot = attacker.m_21205_() == stack ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
        stack.m_41622_(1, attacker, (user) -> user.m_21166_(slot));
        // Returns true on every hit, after one durability has been spent.
        return true;
    }

    @Override
    public boolean m_6813_(@NotNull ItemStack stack, @NotNull Level level, @NotNull BlockState state,
                           @NotNull BlockPos pos, @NotNull LivingEntity miner) {
        // Durability is spent only when f_46443_ is false and the block's m_60800_ value is not
        // zero; otherwise mining is free.
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) {
            // Same reference comparison as in the hit handler picks the slot for the break
            // callback.
            EquipmentSlot slot = miner.m_21205_() == stack ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
            stack.m_41622_(1, miner, (entity) -> entity.m_21166_(slot));
        }
        return true;
    }
}
