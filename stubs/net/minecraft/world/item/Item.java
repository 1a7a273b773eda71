// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

public class Item {
    /**
     * Random on each run, unlike Minecraft's fixed UUIDs; only equality within one run holds.
     */
    public static final UUID f_41374_ = UUID.randomUUID(),
            f_41375_ = UUID.randomUUID();
    public final int maxDamage;
    public final boolean fireResistant;

    public Item(Properties properties) {
        maxDamage = properties.durability;
        fireResistant = properties.fireResistant;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        return ImmutableMultimap.of();
    }

    /**
     * Always false here; Forge asks the enchantment instead.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        return false;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return false;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        return false;
    }

    public static class Properties {
        private int durability;
        private boolean fireResistant;

        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
