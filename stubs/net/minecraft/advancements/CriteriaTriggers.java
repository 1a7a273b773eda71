// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger();

    public static class ItemUsedOnLocationTrigger {
        public ItemStack stack;

        /**
         * Only records the stack; Minecraft evaluates criteria.
         */
        public void m_285767_(ServerPlayer player, BlockPos pos, ItemStack stack) {
            this.stack = stack;
        }
    }
}
