// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = new Block(0, false, 0),
            f_50033_ = new Block(4, true, 0),
            f_50571_ = new Block(1.5F, true, 0),
            f_50093_ = new Block(0.6F, false, 0, BlockTags.f_144283_);
}
