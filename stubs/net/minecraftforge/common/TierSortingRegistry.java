// Stand-in for Forge.
package net.minecraftforge.common;

import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        // Compares numeric levels only.
        return tier.getLevel() >= state.m_60734_().level;
    }
}
