// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.ToolAction;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public boolean m_60713_(Block other) {
        return m_60734_ == other;
    }

    public boolean m_204336_(TagKey tag) {
        return m_60734_.tags.contains(tag);
    }

    public boolean m_60834_() {
        return m_60734_.requiresTool;
    }

    public float m_60800_(Level level, BlockPos pos) {
        return m_60734_.hardness;
    }

    public boolean m_60795_() {
        return m_60734_ == Blocks.AIR;
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }

    /**
     * Builds a new state each call; Minecraft returns a cached one.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    /**
     * Ignores context and simulate; looks up only the block's map.
     */
    public BlockState getToolModifiedState(UseOnContext context, ToolAction toolAction, boolean simulate) {
        Block modified = m_60734_.toolModified.get(toolAction);
        return modified == null ? null : modified.defaultState();
    }
}
