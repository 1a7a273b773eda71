// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

public class Block {
    public final float hardness;
    public final boolean requiresTool;
    public final int level;
    public final Set<TagKey> tags;
    public final Map<ToolAction, Block> toolModified = new HashMap<>();

    public Block(float hardness, boolean requiresTool, int level, TagKey... tags) {
        this.hardness = hardness;
        this.requiresTool = requiresTool;
        this.level = level;
        this.tags = Set.of(tags);
    }

    /**
     * Makes a new state each call; Minecraft reuses one.
     */
    public BlockState defaultState() {
        return new BlockState(this, Map.of());
    }
}
