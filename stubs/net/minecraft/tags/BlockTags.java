// Stand-in for Minecraft.
package net.minecraft.tags;

public class BlockTags {
    public static final TagKey f_144282_ = new TagKey(),
            f_144280_ = new TagKey(),
            f_144283_ = new TagKey(),
            f_144281_ = new TagKey(),
            f_278398_ = new TagKey();
}
